// Stand-in for the minified view helper: layout params and branch values.
package c.c.a.a.j0;

import android.view.View;
import android.view.ViewGroup;

public class e$c {
    public static boolean a_3;

    public static void e(View view, ViewGroup.LayoutParams params) {
        view.setLayoutParams(params);
    }

    public static void d() {
    }

    public static boolean m() {
        return false;
    }
}
