// Stand-in for the minified AppCompat activity base.
package b.b.k;

import android.app.Activity;

public class h extends Activity {
}
