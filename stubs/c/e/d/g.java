// Stand-in for the login poller, a sign-in service: it always answers through its failure callback.
package c.e.d;

import android.app.Activity;

public class g {
    public interface a {
        void a(Object result);
    }

    public static Object d;

    public Activity activity;
    // success and failure callbacks
    public a b_4, c_4;

    public g(Activity activity) {
        this.activity = activity;
    }

    public void a() {
        if (c_4 != null) {
            c_4.a(null);
        }
    }
}
