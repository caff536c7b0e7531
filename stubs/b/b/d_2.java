// Stand-in for the minified AppCompat helper: content view and layout params.
package b.b;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class d_2 {
    public static boolean a;

    public static void i(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
    }

    public static int e() {
        return 0;
    }

    public static ViewGroup.LayoutParams m(View view) {
        return view.getLayoutParams();
    }
}
