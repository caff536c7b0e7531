// Stand-in for the minified Toolbar helper: the clock, a branch value and the string table lookup.
package androidx.appcompat.widget;

public class Toolbar$g$a {
    public static boolean a;

    public static long k() {
        return System.currentTimeMillis();
    }

    public static String b(short[] table, int start, int length, int key) {
        return app.player.bridge.PlayerBridge.decodeString(table, start, length, key);
    }
}
