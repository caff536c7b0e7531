// Stand-in for the minified Fragment helper: an animation's duration and a builder's text.
package androidx.fragment.app;

public class Fragment$a {
    public static boolean n() {
        return false;
    }

    public static String e(StringBuilder builder) {
        return builder.toString();
    }

    public static void g(android.view.animation.Animation animation, long duration) {
        animation.setDuration(duration);
    }
}
