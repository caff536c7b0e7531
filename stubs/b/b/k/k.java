// Stand-in for the minified AppCompat helper holder: app name, short toast, and two branch values.
package b.b.k;

import android.widget.Toast;

import com.player.activity.MyApplication;

public class k {
    public static class i {
        public static boolean x_2;

        public static String b() {
            return MyApplication.appContext.getApplicationInfo().loadLabel(MyApplication.appContext.getPackageManager()).toString();
        }

        public static void b(Object o) {
            Toast.makeText(MyApplication.appContext, String.valueOf(o), Toast.LENGTH_SHORT).show();
        }

        public static int ak() {
            return 0;
        }
    }
}
