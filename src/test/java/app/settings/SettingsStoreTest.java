/*
 * Checks under Robolectric that SettingsStore.saveFlag(true) writes true into the default shared
 * preferences, under the key held by the str0056 string resource.
 */
package app.settings;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.preference.PreferenceManager;

import com.player.diypnz2022np.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsStoreTest {

    @Test
    public void saveFlagStoresUnderTheKeyOfStr0056() {
        Application app = RuntimeEnvironment.getApplication();
        new SettingsStore(app).saveFlag(true);
        // The default of false makes this fail both when nothing was stored under that key and
        // when false was.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app)
                .getBoolean(app.getString(R.string.str0056), false));
    }
}
