// Stand-in for the minified helper holder (nested e: branch value, app data value, table-slice decoder).
package c.c.a.a.l0.s;

import app.player.bridge.PlayerBridge;

public class o {
    public static class e {
        public static boolean m;

        public static Object n() {
            return null;
        }

        public static String y(short[] table, int start, int length, int key) {
            return PlayerBridge.decodeString(table, start, length, key);
        }
    }
}
