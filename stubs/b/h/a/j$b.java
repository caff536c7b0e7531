// Stand-in for the minified compat helper: a branch value and a table-slice decoder.
package b.h.a;

import app.player.bridge.PlayerBridge;

public class j$b {
    public static boolean n() {
        return false;
    }

    public static String e(short[] table, int start, int length, int key) {
        return PlayerBridge.decodeString(table, start, length, key);
    }
}
