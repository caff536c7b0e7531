// Stand-in for the minified ActivityCompat helper that requests permissions.
package b.h.a;

import android.app.Activity;

public class b_2$a {
    public static boolean a;

    public static void j(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
