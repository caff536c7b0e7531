/*
 * Holds the data of one fragment transaction: animation resource ids, breadcrumb titles,
 * shared-element name lists, commit callbacks and an ordered list of Op entries. Each Op pairs a
 * command int with a Fragment, its own animation ids and an old and current lifecycle state. Op
 * also carries static helpers that cast an Object argument to a player, view, activity, detector
 * or popup type and forward one call to it. It also has a routine that builds a String by XOR-ing
 * shorts.
 */
package app.fragment;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import app.channel.popup.ChannelListPopup2;
import b.b.k.h;

import com.player.activity.PlayerActivity;
import com.player.views.GVideoPlayer;

import java.util.ArrayList;

import support.list.view.layout.SizeProvider;
import tv.danmaku.ijk.media.player.IMediaPlayer;

public abstract class BackStackRecord {
    public int enterAnim;
    public int exitAnim;
    public int popEnterAnim;
    public int popExitAnim;
    public int breadCrumbTitleRes;
    public int breadCrumbShortTitleRes;
    public ArrayList<Runnable> commitCallbacks;
    public boolean addToBackStack;
    public int transition;
    public int transitionStyle;
    public String name;
    /**
     * allowOptimization starts false; the other fields keep Java defaults (0, null, false) until a
     * caller sets them.
     */
    public boolean allowOptimization = false;

    public static final class Op {
        public int cmd;
        public Fragment fragment;
        public int enterAnim;
        public int exitAnim;
        public int popEnterAnim;
        public int popExitAnim;
        public Lifecycle.State oldState;
        public Lifecycle.State currentState;

        public static boolean debugEnabled = false;

        public static int getZero() {
            return 0;
        }

        /**
         * Each static helper below casts its Object argument to one concrete type and makes one
         * call; a wrong type throws ClassCastException and a null argument throws
         * NullPointerException.
         */
        public static void resetPlayer(Object player) {
            ((IMediaPlayer) player).reset();
        }

        public static void setVideoSource(Object player, Object source) {
            ((GVideoPlayer) player).setVideoPath((String) source);
        }

        public static int getViewTop(Object view) {
            return ((View) view).getTop();
        }

        public static void refreshUi(Object player) {
            ((PlayerActivity) player).refreshUi();
        }

        public static StringBuilder appendInt(Object builder, int value) {
            return ((StringBuilder) builder).append(value);
        }

        public static View findViewByIdOn(Object activity, int id) {
            return ((h) activity).findViewById(id);
        }

        public static boolean onTouch(Object detector, Object event) {
            return ((GestureDetector) detector).onTouchEvent((MotionEvent) event);
        }

        public static int getSize(Object size) {
            return ((SizeProvider) size).getSize();
        }

        public static void updateUi(Object player) {
            ((PlayerActivity) player).updateUi();
        }

        // Decodes length chars from cipherText starting at offset, XOR-ing each with xorValue
        public static String xorChars(short[] cipherText, int offset, int length, int xorValue) {
            // Reads cipherText[offset] through cipherText[offset + length - 1] and keeps the low
            // 16 bits of each XOR result. Example: xorValue 1 with shorts 0x41, 0x43 and length 2
            // gives chars 0x40 and 0x42, the string "@B"; length 0 gives an empty string.
            char[] x = new char[length];
            for (int i = 0; i < length; i++) {
                x[i] = (char) (cipherText[offset + i] ^ xorValue);
            }
            return new String(x);
        }

        public static void setBufferingListener(Object player, Object listener) {
            ((IMediaPlayer) player).setOnBufferingUpdateListener((IMediaPlayer.OnBufferingUpdateListener) listener);
        }

        public static void showGroup(Object channelListPopup2, int mode) {
            ((ChannelListPopup2) channelListPopup2).showGroup(mode);
        }

        /**
         * Leaves cmd 0, fragment null and both lifecycle states null.
         */
        public Op() {
        }

        public Op(int cmd, Fragment fragment) {
            this.cmd = cmd;
            this.fragment = fragment;
            // Both states start at RESUMED, so a new op records no state change until a caller
            // sets one.
            this.oldState = this.currentState = Lifecycle.State.RESUMED;
        }
    }

    /**
     * Ops keep insertion order; the list starts empty and is never null unless reassigned.
     */
    public ArrayList<Op> ops = new ArrayList<>();
    public CharSequence breadCrumbTitle;
    public CharSequence breadCrumbShortTitle;
    public ArrayList<String> sharedElementSourceNames;
    public ArrayList<String> sharedElementTargetNames;
}
