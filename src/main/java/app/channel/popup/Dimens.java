/*
 * Derives every popup size from the shorter screen side when an instance is built, storing them in
 * static fields that the adapters read. For example, a 1920x1080 screen gives text 45 px, rows 90
 * px, episode rows 135 px, and 1080 / 135 = 8 visible rows.
 */
package app.channel.popup;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;

/**
 * Sizes of the popups, measured once from the screen
 */
public class Dimens {
    public static Point screenSize;
    public static float textSize;
    public static int itemHeight;
    public static int height;
    public static int buttonHeight;
    public static int episodeHeight;
    public static int visibleRows;

    public Dimens(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenSize = new Point(metrics.widthPixels, metrics.heightPixels);
        int shortSide = Math.min(screenSize.x, screenSize.y);
        textSize = shortSide / 24f;
        itemHeight = shortSide / 12;
        height = itemHeight;
        buttonHeight = itemHeight;
        episodeHeight = itemHeight * 3 / 2;
        visibleRows = screenSize.y / episodeHeight;
    }
}
