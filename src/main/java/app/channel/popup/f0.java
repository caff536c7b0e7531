/*
 * Static helpers: a drawable read from a file path, the activity's app-specific external files
 * directory, a constant zero, and a string lookup handed on to PlayerBridge.decodeString.
 */
package app.channel.popup;

import android.app.Activity;
import android.graphics.drawable.Drawable;

/**
 * Background and string lookups the launcher uses.
 */
public class f0 {
    public static Drawable d(String path) {
        return Drawable.createFromPath(path);
    }

    public static Object g(Activity activity) {
        return activity.getExternalFilesDir(null);
    }

    public static int m() {
        return 0;
    }

    public static String o(short[] table, int start, int length, int key) {
        return app.player.bridge.PlayerBridge.decodeString(table, start, length, key);
    }
}
