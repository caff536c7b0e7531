// Stand-in for the minified AppCompat menu helper that decodes a table slice.
package b.b.o.i;

import app.player.bridge.PlayerBridge;

public class d_2$c$a {
    public static String q(short[] table, int start, int length, int key) {
        return PlayerBridge.decodeString(table, start, length, key);
    }
}
