/*
 * A Runnable bound to one FragmentManager: each run asks that manager to execute its pending
 * actions, so posting the object to a Handler defers that work to the handler's thread. The class
 * also carries static helpers that cast Object arguments to a player, view, popup, animation or
 * engine type and forward one call. It also has a routine that builds a String by XOR-ing shorts.
 */
package app.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.PopupWindow;

import com.player.activity.PlayerActivity;
import com.tvbus.engine.TVCore;

import java.util.ArrayList;

import app.data.ChannelHelper;
import tv.danmaku.ijk.media.player.IMediaPlayer;

public class ReflectiveAccessor implements Runnable {

    public final FragmentManager owner;

    public ReflectiveAccessor(FragmentManager owner) {
        this.owner = owner;
    }

    public static String concatStrings(Object a, Object b) {
        // Both arguments must be Strings, or the cast throws ClassCastException.
        return ChannelHelper.join((String) a, (String) b);
    }

    public static Object getListItem(Object list, int index) {
        // An index outside 0 to size - 1 throws IndexOutOfBoundsException.
        return ((ArrayList) list).get(index);
    }

    // Decodes len chars from src starting at offset, XOR-ing each with xor
    public static String xorChars(short[] src, int offset, int len, int xor) {
        // A negative len throws NegativeArraySizeException; len 0 returns an empty string.
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (src[offset + i] ^ xor);
        }
        return new String(chars);
    }

    public static int getViewHeight(Object view) {
        return ((ViewGroup) view).getHeight();
    }

    public static void applyState(Object activity) {
        PlayerActivity.applyState((PlayerActivity) activity);
    }

    public static void setAnimationRepeat(Object animation, int count) {
        ((Animation) animation).setRepeatCount(count);
    }

    public static void addWindowView(Object windowManager, Object view, Object params) {
        ((WindowManager) windowManager).addView((View) view, (ViewGroup.LayoutParams) params);
    }

    public static void setScreenOn(Object player, boolean enabled) {
        ((IMediaPlayer) player).setScreenOnWhilePlaying(enabled);
    }

    public static void dismissPopup(Object popup) {
        ((PopupWindow) popup).dismiss();
    }

    public static void startEngine(Object engine, Object param) {
        ((TVCore) engine).start((String) param);
    }

    public static long getPlayerDuration(Object player) {
        return ((IMediaPlayer) player).getDuration();
    }

    public static boolean isDisabled() {
        return false;
    }

    public static void sleepFor(long millis) throws InterruptedException {
        // Blocks the calling thread; an interrupt ends the wait early with InterruptedException,
        // which callers must handle.
        Thread.sleep(millis);
    }

    /**
     * Public and not final, so any code can change it.
     */
    public static int key = -8288;

    @Override
    public void run() {
        // Runs on whatever thread calls run(); when posted to a Handler, that is the handler's
        // Looper thread.
        owner.execPendingActions();
    }
}
