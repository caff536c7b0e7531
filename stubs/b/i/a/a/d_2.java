// Stand-in for the minified helper: table-slice decoder, thread start, finishing an activity.
package b.i.a.a;

import android.app.Activity;

import app.player.bridge.PlayerBridge;

public class d_2 {
    public static int d;

    public static String o(short[] table, int start, int length, int key) {
        return PlayerBridge.decodeString(table, start, length, key);
    }

    public static void e(Thread thread) {
        thread.start();
    }

    public static void q(Activity activity) {
        activity.finish();
    }
}
