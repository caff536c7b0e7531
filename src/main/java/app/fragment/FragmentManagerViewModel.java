/*
 * Keeps fragment-manager state meant to survive a configuration change: the set of retained
 * fragments plus child view models and ViewModelStores keyed by string. shouldDestroy combines
 * retention with two flags, cleared (set by onCleared) and stateSaved (set by callers), to decide
 * whether a fragment may be destroyed. FACTORY builds a persistent instance for ViewModelProvider.
 */
package app.fragment;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import nplus.n.p.NPStringFogPlus;

public class FragmentManagerViewModel extends ViewModel {
    public static final ViewModelProvider.Factory FACTORY = new ViewModelProvider.Factory() {
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // modelClass is ignored and the cast to T is unchecked, so callers must request this
            // class.
            return (T) new FragmentManagerViewModel(true);
        }
    };
    public final boolean persistent;
    public final HashSet<Fragment> retainedFragments = new HashSet<>();
    public final HashMap<String, FragmentManagerViewModel> childManagers = new HashMap<>();
    public final HashMap<String, ViewModelStore> viewModelStores = new HashMap<>();
    public boolean cleared = false;
    public boolean stateSaved = false;

    public FragmentManagerViewModel(boolean persistent) {
        this.persistent = persistent;
    }

    public boolean shouldDestroy(Fragment fragment) {
        // Non-retained fragments are always destroyed. For a retained one, a persistent model
        // destroys only after onCleared, and a non-persistent one destroys until stateSaved
        // becomes true. Example: retained, persistent, cleared false gives false, so the fragment
        // is kept.
        return !this.retainedFragments.contains(fragment) || (this.persistent ? this.cleared : !this.stateSaved);
    }

    @Override
    public void onCleared() {
        if (FragmentManager.DEBUG) {
            String message = NPStringFogPlus.decode(new byte[]{}) + this;
            Log.d(NPStringFogPlus.decode(new byte[]{}), message);
        }

        // From here on, shouldDestroy returns true for every fragment of a persistent model.
        this.cleared = true;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && FragmentManagerViewModel.class == o.getClass()) {
            FragmentManagerViewModel that = (FragmentManagerViewModel) o;
            // Compares the three collections only; persistent, cleared and stateSaved are ignored,
            // which keeps equals consistent with hashCode.
            return this.retainedFragments.equals(that.retainedFragments) && this.childManagers.equals(that.childManagers) && this.viewModelStores.equals(that.viewModelStores);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return (this.retainedFragments.hashCode() * 31 + this.childManagers.hashCode()) * 31 + this.viewModelStores.hashCode();
    }

    @Override
    public String toString() {
        // Starts with a fixed prefix and the identity hash in hex, then lists retained fragments,
        // child manager keys and store keys, each list with a separator added only between items,
        // and ends with ')'.
        StringBuilder sb = new StringBuilder(NPStringFogPlus.decode(new byte[]{}));
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(NPStringFogPlus.decode(new byte[]{}));
        Iterator<?> iterator = this.retainedFragments.iterator();

        while (iterator.hasNext()) {
            sb.append(iterator.next());
            if (iterator.hasNext()) {
                sb.append(NPStringFogPlus.decode(new byte[]{}));
            }
        }

        sb.append(NPStringFogPlus.decode(new byte[]{}));
        iterator = this.childManagers.keySet().iterator();

        while (iterator.hasNext()) {
            sb.append(iterator.next());
            if (iterator.hasNext()) {
                sb.append(NPStringFogPlus.decode(new byte[]{}));
            }
        }

        sb.append(NPStringFogPlus.decode(new byte[]{}));
        iterator = this.viewModelStores.keySet().iterator();

        while (iterator.hasNext()) {
            sb.append(iterator.next());
            if (iterator.hasNext()) {
                sb.append(NPStringFogPlus.decode(new byte[]{}));
            }
        }

        sb.append(')');
        return sb.toString();
    }
}
