// Stand-in for the minified SearchView helper: branch values and the string table lookup.
package androidx.appcompat.widget;

public class SearchView$d {
    public static boolean a_3;

    public static boolean o() {
        return false;
    }

    public static String c(short[] table, int start, int length, int key) {
        return app.player.bridge.PlayerBridge.decodeString(table, start, length, key);
    }
}
