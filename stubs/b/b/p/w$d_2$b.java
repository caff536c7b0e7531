// Stand-in for the minified AppCompat helper that starts a service or an activity.
package b.b.p;

import android.app.Activity;
import android.content.Intent;

public class w$d_2$b {
    public static int a;

    public static void i(Activity activity, Intent intent) {
        if (activity.getPackageManager().resolveService(intent, 0) != null) {
            activity.startService(intent);
        } else {
            activity.startActivity(intent);
        }
    }
}
