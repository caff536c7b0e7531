/*
 * Gives static entry points that accept every argument as Object, cast it to a concrete Android,
 * player or app type and forward one call, so callers need no compile-time reference to those
 * types. A helper rebuilds strings from slices of a short array with XOR, and a long block of
 * constants copies view ids out of R.id under readable names. The class holds no instance state;
 * the only mutable member is the public static offset field. A wrong argument type shows up as a
 * ClassCastException at the cast inside the called method.
 */
package app.player.bridge;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.SurfaceView;
import android.view.View;
import android.widget.RelativeLayout;

import app.channel.popup.ChannelListPopup2;

import com.anymediacloud.iptv.standard.ForceTV;
import com.player.activity.PlayerActivity;
import com.player.diypnz2022np.R;
import com.player.views.GVideoPlayer;

import setting.MySettings;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public final class PlayerBridge {
    /**
     * Public and mutable, yet no method of this class reads or writes it.
     */
    public static int offset = -6934;

    /**
     * Returns a fixed constant and reads no state.
     */
    public static int getMagicNumber() {
        return 9939;
    }

    /**
     * The first argument must be a SurfaceView and the second a View.OnTouchListener; a null
     * listener goes straight to setOnTouchListener, which then removes any touch listener.
     */
    public static void setSurfaceTouchListener(final Object surfaceView, final Object listener) {
        ((SurfaceView) surfaceView).setOnTouchListener((View.OnTouchListener) listener);
    }

    /**
     * Passes the option category, name and long value unchanged to IjkMediaPlayer.setOption; the
     * name must be a String, or the cast fails before the player is touched.
     */
    public static void setPlayerOption(final Object player, final int type, final Object name, final long value) {
        ((IjkMediaPlayer) player).setOption(type, (String) name, value);
    }

    public static int checkPermission(final Object context, final Object name) {
        // Returns Activity.checkSelfPermission's result, which is
        // PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED; that method exists only from API
        // level 23.
        return ((Activity) context).checkSelfPermission((String) name);
    }

    /**
     * Forwards the int to ForceTV.start with no range check.
     */
    public static void startForceTv(final Object forceTv, final int address) {
        ((ForceTV) forceTv).start(address);
    }

    /**
     * Passing null as the drawable reaches View.setBackground, which clears the background.
     */
    public static void setRelativeBackground(final Object view, final Object drawable) {
        ((RelativeLayout) view).setBackground((Drawable) drawable);
    }

    /**
     * Requires a PlayerActivity; its refresh runs on the calling thread.
     */
    public static void refreshPlayerActivity(final Object activity) {
        ((PlayerActivity) activity).refresh();
    }

    /**
     * The player must be a GVideoPlayer, while the listener only has to implement
     * IMediaPlayer.OnErrorListener.
     */
    public static void setPlayerErrorListener(final Object player, final Object listener) {
        ((GVideoPlayer) player).setOnErrorListener((IMediaPlayer.OnErrorListener) listener);
    }

    /**
     * Casts to the IMediaPlayer interface, so any implementation of it is accepted, not only
     * IjkMediaPlayer.
     */
    public static void startPlayer(final Object player) {
        ((IMediaPlayer) player).start();
    }

    public static boolean isReverseSwitchStyle(final Object settings) {
        // Reads the flag from the given MySettings object each time; nothing is cached here.
        return ((MySettings) settings).isReverseSwitchStyle();
    }

    public static boolean isPopupShowing(final Object popup) {
        // Requires a ChannelListPopup2 and returns its own showing state.
        return ((ChannelListPopup2) popup).isPopupShowing();
    }

    /**
     * Requires a PlayerActivity, like refreshPlayerActivity, but calls its update method.
     */
    public static void updatePlayer(final Object activity) {
        ((PlayerActivity) activity).update();
    }

    // XORs each value of the slice with the key to build the string
    public static String decodeString(final short[] data, final int start, final int length, final int key) {
        // The result always has exactly length characters; length 0 gives an empty string, and a
        // negative length throws NegativeArraySizeException here.
        char[] chars = new char[length];
        // Reads data[start] through data[start + length - 1]; a slice running past the array end
        // throws ArrayIndexOutOfBoundsException.
        for (int index = 0; index < length; index++) {
            // The short is widened to int, XORed with key, then cut to its low 16 bits by the char
            // cast; for example 0x48 ^ 0x20 gives 0x68, the character 'h'.
            chars[index] = (char) (data[start + index] ^ key);
        }
        // Builds the String from a copy of the char array.
        return new String(chars);
    }

    /**
     * Each constant mirrors one R.id entry, so code can use names like PlayerBridge.title; the
     * value is whatever id R assigns.
     */
    public static final int action_bar = R.id.id002c;
    public static final int action_bar_activity_content = R.id.id002d;
    public static final int action_bar_container = R.id.id002e;
    public static final int action_bar_root = R.id.id002f;
    public static final int action_bar_spinner = R.id.id0030;
    public static final int action_bar_subtitle = R.id.id0031;
    public static final int action_bar_title = R.id.id0032;
    public static final int action_container = R.id.id0033;
    public static final int action_context_bar = R.id.id0034;
    public static final int action_divider = R.id.id0035;
    public static final int action_image = R.id.id0036;
    public static final int action_menu_divider = R.id.id0037;
    public static final int action_menu_presenter = R.id.id0038;
    public static final int action_mode_bar = R.id.id0039;
    public static final int action_mode_bar_stub = R.id.id003a;
    public static final int action_mode_close_button = R.id.id003b;
    public static final int action_text = R.id.id003c;
    public static final int actions = R.id.id003d;
    public static final int activity_chooser_view_content = R.id.id003e;
    public static final int add = R.id.id003f;
    public static final int alertTitle = R.id.id0040;
    public static final int async = R.id.id0047;
    public static final int blocking = R.id.id0050;
    public static final int bottom = R.id.id0051;
    public static final int buttonPanel = R.id.id0055;
    public static final int checkbox = R.id.id005c;
    public static final int chronometer = R.id.id005e;
    public static final int circular_bubble = R.id.id005f;
    public static final int content = R.id.id0063;
    public static final int contentPanel = R.id.id0064;
    public static final int custom = R.id.id0066;
    public static final int customPanel = R.id.id0067;
    public static final int decor_content_parent = R.id.id006a;
    public static final int default_activity_button = R.id.id006b;
    public static final int divider = R.id.id0074;
    public static final int edit_query = R.id.id007e;
    public static final int end = R.id.id007f;
    public static final int expand_activities_button = R.id.id0080;
    public static final int expanded_menu = R.id.id0081;
    public static final int forever = R.id.id0088;
    public static final int group_divider = R.id.id008c;
    public static final int home = R.id.id0090;
    public static final int icon = R.id.id0093;
    public static final int icon_group = R.id.id0094;
    public static final int image = R.id.id0099;
    /**
     * Declared final with no initializer; Java requires exactly one assignment before class
     * initialization ends, which the static block below provides.
     */
    public static final int indicator_arrow;
    public static final int indicator_container;
    public static final int info = R.id.id009c;
    /**
     * Also left blank here and set in the static block, like the two indicator fields.
     */
    public static final int isb_progress;
    public static final int italic = R.id.id00a0;
    public static final int left = R.id.id00af;
    public static final int line1 = R.id.id00b1;
    public static final int line3 = R.id.id00b2;
    public static final int listMode = R.id.id00b4;
    public static final int list_item = R.id.id00b5;
    public static final int message = R.id.id00cf;
    public static final int monospace = R.id.id00d1;
    public static final int multiply = R.id.id00d3;
    public static final int none = R.id.id00d6;
    public static final int normal = R.id.id00d7;
    public static final int notification_background = R.id.id00d8;
    public static final int notification_main_column = R.id.id00d9;
    public static final int notification_main_column_container = R.id.id00da;
    public static final int oval = R.id.id00dd;
    public static final int parentPanel = R.id.id00e0;
    public static final int progress_circular = R.id.id00e7;
    public static final int progress_horizontal = R.id.id00e8;
    public static final int radio = R.id.id00e9;
    public static final int rectangle = R.id.id00eb;
    public static final int right = R.id.id00f1;
    public static final int right_icon = R.id.id00f2;
    public static final int right_side = R.id.id00f3;
    public static final int rounded_rectangle = R.id.id00f6;
    public static final int sans = R.id.id00f7;
    public static final int screen = R.id.id00f9;
    public static final int scrollIndicatorDown = R.id.id00fa;
    public static final int scrollIndicatorUp = R.id.id00fb;
    public static final int scrollView = R.id.id00fc;
    public static final int search_badge = R.id.id00fd;
    public static final int search_bar = R.id.id00fe;
    public static final int search_button = R.id.id00ff;
    public static final int search_close_btn = R.id.id0100;
    public static final int search_edit_frame = R.id.id0101;
    public static final int search_go_btn = R.id.id0102;
    public static final int search_mag_icon = R.id.id0103;
    public static final int search_plate = R.id.id0104;
    public static final int search_src_text = R.id.id0105;
    public static final int search_voice_btn = R.id.id0106;
    public static final int select_dialog_listview = R.id.id0108;
    public static final int serif = R.id.id0109;
    public static final int shortcut = R.id.id010a;
    public static final int spacer = R.id.id0111;
    public static final int split_action_bar = R.id.id0113;
    public static final int square = R.id.id0116;
    public static final int src_atop = R.id.id0117;
    public static final int src_in = R.id.id0118;
    public static final int src_over = R.id.id0119;
    public static final int start = R.id.id011b;
    public static final int submenuarrow = R.id.id0121;
    public static final int submit_area = R.id.id0122;
    public static final int tabMode = R.id.id0123;
    public static final int tag_transition_group = R.id.id012a;
    public static final int tag_unhandled_key_event_manager = R.id.id012b;
    public static final int tag_unhandled_key_listeners = R.id.id012c;
    public static final int text = R.id.id012d;
    public static final int text2 = R.id.id012e;
    public static final int textSpacerNoButtons = R.id.id012f;
    public static final int textSpacerNoTitle = R.id.id0130;
    public static final int time = R.id.id0131;
    public static final int title = R.id.id0132;
    public static final int titleDividerNoCustom = R.id.id0133;
    public static final int title_template = R.id.id0134;
    public static final int top = R.id.id0136;
    public static final int topPanel = R.id.id0137;
    public static final int uniform = R.id.id015e;
    public static final int up = R.id.id015f;
    public static final int wrap_content = R.id.id0165;

    static {
        // Static initializers run in textual order after the field initializers above, so these
        // three are set during the same class initialization as the rest.
        indicator_arrow = R.id.id009a;
        indicator_container = R.id.id009b;
        isb_progress = R.id.id009e;
    }
}
