/*
 * Persists one boolean flag into the app's default SharedPreferences under a key taken from string
 * resources.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.player.diypnz2022np.R;

public class SettingsStore {
    public Context context;
    public SharedPreferences preferences;

    public SettingsStore(Context context) {
        // Keeps the application context, so an Activity passed in is not held by this object.
        this.context = context.getApplicationContext();
        preferences = PreferenceManager.getDefaultSharedPreferences(this.context);
    }

    public void saveFlag(boolean value) {
        String key = context.getString(R.string.str0056);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        // commit writes synchronously and blocks the calling thread; its boolean result is
        // ignored.
        editor.commit();
    }
}
