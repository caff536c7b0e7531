// Stand-in for AndroidX's FragmentActivity: the activity a fragment host belongs to.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
}
