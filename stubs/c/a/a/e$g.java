// Stand-in for the minified helper: animation interpolator and a table-slice decoder.
package c.a.a;

import android.view.animation.Animation;
import android.view.animation.Interpolator;

import app.player.bridge.PlayerBridge;

public class e$g {
    public static int b_4;

    public static void l(Animation animation, Interpolator interpolator) {
        animation.setInterpolator(interpolator);
    }

    public static String g(short[] table, int start, int length, int key) {
        return PlayerBridge.decodeString(table, start, length, key);
    }
}
