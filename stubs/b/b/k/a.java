// Stand-in for the minified AppCompat helper holder (nested c_2: text color).
package b.b.k;

import android.widget.TextView;

public class a {
    public static class c_2 {
        public static void c() {
        }

        public static void o(TextView view, int color) {
            view.setTextColor(color);
        }
    }
}
