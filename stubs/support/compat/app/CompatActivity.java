// Stand-in for the support library's compat Activity.
package support.compat.app;

import android.app.Activity;

public class CompatActivity extends Activity {
}
