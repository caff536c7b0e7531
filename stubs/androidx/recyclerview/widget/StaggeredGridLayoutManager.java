// Stand-in for the minified StaggeredGridLayoutManager helper: the files folder and a drawable from a path.
package androidx.recyclerview.widget;

import android.app.Activity;
import android.graphics.drawable.Drawable;

public class StaggeredGridLayoutManager {
    public static class d_2 {
        public static boolean e;

        public static boolean p() {
            return false;
        }

        public static Object n(Activity activity) {
            return activity.getFilesDir().getPath();
        }

        public static Drawable l(Object path) {
            return path == null ? null : Drawable.createFromPath(String.valueOf(path));
        }
    }
}
