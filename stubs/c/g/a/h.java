// Stand-in for the minified compat helper: permission check and view background.
package c.g.a;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.RelativeLayout;

public class h {
    public static int d(Activity activity, String permission) {
        return activity.checkSelfPermission(permission);
    }

    public static void f(RelativeLayout layout, Drawable drawable) {
        layout.setBackground(drawable);
    }

    public static int g() {
        return 0;
    }
}
