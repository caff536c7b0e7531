// Stand-in for the minified view lookup helper.
package c.e.b;

import android.app.Activity;
import android.view.View;

public class a {
    public static View r(Activity activity, int id) {
        return activity.findViewById(id);
    }
}
