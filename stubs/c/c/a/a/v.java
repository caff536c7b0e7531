// Stand-in for the minified string helper: append and a table-slice decoder.
package c.c.a.a;

import app.player.bridge.PlayerBridge;

public class v {
    public static void n() {
    }

    public static void h(StringBuilder builder, String s) {
        builder.append(s);
    }

    public static String i(short[] table, int start, int length, int key) {
        return PlayerBridge.decodeString(table, start, length, key);
    }
}
