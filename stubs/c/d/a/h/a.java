// Stand-in for the minified helper: table-slice decoder and a value as text.
package c.d.a.h;

import app.player.bridge.PlayerBridge;

public class a {
    public static String e(short[] table, int start, int length, int key) {
        return PlayerBridge.decodeString(table, start, length, key);
    }

    public static String b(Object value) {
        return value == null ? null : value.toString();
    }

    public static void d() {
    }
}
