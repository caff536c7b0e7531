// Stand-in for the minified AndroidX Fragment: the fields FragmentState reads and the instantiation exception.
package androidx.fragment.app;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

public class Fragment {
    public String f;
    public boolean n;
    public int w;
    public int x;
    public String y;
    public boolean B;
    public boolean m;
    public boolean A;
    public Bundle g_2;
    public boolean z;
    public Lifecycle.State R = Lifecycle.State.RESUMED;

    public static class c_2 extends RuntimeException {
        public c_2(String message, Exception cause) {
            super(message, cause);
        }
    }
}
