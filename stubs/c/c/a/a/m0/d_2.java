// Stand-in for the minified helper that starts a view animation, with branch values.
package c.c.a.a.m0;

import android.view.animation.Animation;
import android.widget.ImageView;

public class d_2 {
    public static int a;

    public static boolean o() {
        return false;
    }

    public static void n(ImageView view, Animation animation) {
        view.startAnimation(animation);
    }
}
