// Stand-in for the minified compat helper: animation repeat count and branch values.
package b.e.e.b;

import android.view.animation.Animation;

public class g {
    public static boolean e;

    public static boolean k() {
        return false;
    }

    public static void q(Animation animation, int count) {
        animation.setRepeatCount(count);
    }
}
