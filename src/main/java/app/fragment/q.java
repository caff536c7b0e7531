/*
 * Passes a view lookup by id on to the given activity; j does nothing.
 */
package app.fragment;

import android.app.Activity;
import android.view.View;

/**
 * View lookup the launcher uses.
 */
public class q {
    public static class a {
        public static View p(Activity activity, int id) {
            return activity.findViewById(id);
        }

        public static void j() {
        }
    }
}
