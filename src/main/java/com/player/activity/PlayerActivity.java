/*
 * Runs the player screen: onCreate finds the views, builds the ChannelList and every popup, wires
 * their callbacks back here and starts playback. The current position lives in ChannelList's
 * static categoryIndex, channelIndex and sourceIndex. The static navigation helpers change those
 * indexes, then call update (new channel, source reset) or refresh (same channel, chosen source).
 * refresh plays the link at sourceIndex on mainPlayer and shows a three-second hint, while
 * refreshUi resyncs the popups. Message 1003 on uiHandler reads the channels again and pushes the
 * new list to the popups.
 */
package com.player.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.channel.Channel;
import app.channel.ChannelList;
import app.channel.popup.ActionPopup;
import app.channel.popup.ChannelListPopup;
import app.channel.popup.ChannelListPopup2;
import app.channel.popup.OverlayController;
import app.channel.popup.PlayerControls;
import app.channel.popup.PlayerGestureListener;

import com.anymediacloud.iptv.standard.ForceTV;
import com.player.diypnz2022np.R;
import com.player.views.GVideoPlayer;
import com.player.views.media.IjkVideoView;
import com.tvbus.engine.TVCore;

import java.util.Calendar;

import setting.MySettings;

/**
 * The player screen: plays the current channel and joins the popups to it.
 */
public class PlayerActivity extends Activity {
    /**
     * Set in onCreate, so it points at the most recently created screen.
     */
    public static PlayerActivity instance;
    /**
     * Replaced when the channels are read again; the popups keep their own references, so
     * reloadChannels must hand the new list on.
     */
    public static ChannelList channelList;

    public MySettings settings;
    public GVideoPlayer mainPlayer, subPlayer;
    public IjkVideoView videoView;
    public TextView hintText;
    // the Context the channel list is read with
    public Context channelSource;

    public ChannelListPopup channelPopup;
    public ChannelListPopup2 channelPopup2;
    public OverlayController settingsMenu;
    public PlayerControls controls;
    public ActionPopup actionPopup;
    public GestureDetector gestureDetector;

    // 1003: the settings were cleared, read the channels again
    public Handler uiHandler = new Handler(Looper.getMainLooper(), message -> {
        // The list is rebuilt from channelSource before reloadChannels passes it on; any other
        // message code is still consumed, because the callback returns true.
        if (message.what == 1003) {
            channelList = new ChannelList(channelSource);
            reloadChannels();
        }
        return true;
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout0042);
        instance = this;
        settings = MySettings.get();
        mainPlayer = findViewById(R.id.id0180);
        subPlayer = findViewById(R.id.id0181);
        videoView = findViewById(R.id.id0182);
        hintText = findViewById(R.id.id0183);
        // Needs settings and both players found first, since it reads the scale setting and
        // applies it to both.
        applyState(this);

        channelSource = this;
        // Built before the popups, because each popup receives this list in its constructor.
        channelList = new ChannelList(channelSource);
        channelPopup = new ChannelListPopup(this, channelList);
        channelPopup2 = new ChannelListPopup2(this, channelList);
        settingsMenu = new OverlayController(this, channelList);
        controls = new PlayerControls(this, mainPlayer, videoView);
        actionPopup = new ActionPopup(this);
        PlayerGestureListener gestureListener = new PlayerGestureListener(channelPopup, channelPopup2,
                settingsMenu, controls, hintText);
        gestureDetector = new GestureDetector(this, gestureListener);
        // ACTION_DOWN marks a gesture before the detector sees the event; returning true keeps the
        // rest of the touch stream coming to this view.
        mainPlayer.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                PlayerGestureListener.gestureActive = true;
            }
            gestureDetector.onTouchEvent(event);
            return true;
        });

        // One object serves as the playback callback, the position listener and the channel-click
        // listener of both channel popups.
        PopupCallback popupCallback = new PopupCallback();
        ChannelListPopup.callback = popupCallback;
        channelPopup.positionListener = popupCallback;
        channelPopup2.clickListener = popupCallback;
        settingsMenu.host = new PlayerActivityCallback(this);
        gestureListener.callback = new GestureHandler(this);
        controls.callback = this::refreshUi;
        actionPopup.listener = this::finish;

        // Called last, once every popup and callback is wired, so the first play can update the
        // lists.
        refresh();
    }

    // asks before quitting, unless quick exit is set
    @Override
    public void onBackPressed() {
        // Quick exit leaves at once, without the question and without pausing playback.
        if (settings.isQuickExitStyle()) {
            finish();
            return;
        }
        // The quit popup is built only once, on the first back press; being focusable, it takes
        // the key input while shown.
        if (actionPopup.popupWindow == null) {
            actionPopup.popupWindow = new PopupWindow(actionPopup.contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            actionPopup.popupWindow.setFocusable(true);
        }
        actionPopup.popupWindow.showAtLocation(actionPopup.rootView, Gravity.CENTER, 0, 0);
        // Playback pauses while the question shows; handleCancel starts it again.
        mainPlayer.mediaPlayer.pause();
    }

    // the quit question was cancelled: play on
    public void handleCancel() {
        mainPlayer.mediaPlayer.start();
    }

    // plays the current channel's current source
    public void refresh() {
        // Clears the time-shift flags, so a refresh always returns to live playback of the link.
        ChannelList.playbackMode = false;
        ChannelList.hasRemoteList = false;
        Channel channel = channelList.getCurrentChannel();
        // Guards against a source index from another channel: for example, sourceIndex 2 on a
        // channel with two links falls back to link 0.
        if (ChannelList.sourceIndex >= channel.links.size()) {
            ChannelList.sourceIndex = 0;
        }
        mainPlayer.setVideoPath(channel.links.get(ChannelList.sourceIndex));
        updateUi();
    }

    // the current channel changed: play its first source, move the lists to it and remember it if set
    public void update() {
        // A new channel always starts from its first source; refresh then plays it.
        ChannelList.sourceIndex = 0;
        if (settings.isRememberPlay()) {
            // Saves only with remember-play on, so the saved position is the one restored at the
            // next start.
            settings.saveChannelIndex(ChannelList.categoryIndex, ChannelList.channelIndex);
        }
        refresh();
        refreshUi();
    }

    public void refreshUi() {
        channelPopup.reload();
        channelPopup2.restoreSelection();
    }

    // shows the channel's name and which of its sources plays
    public void updateUi() {
        Channel channel = channelList.getCurrentChannel();
        // For example, the first of three links shows the name followed by "1/3".
        hintText.setText(channel.name + " " + (ChannelList.sourceIndex + 1) + "/" + channel.links.size());
        hintText.setVisibility(View.VISIBLE);
        // Each call posts its own hide, 3000 ms after the hint appears.
        uiHandler.postDelayed(() -> hintText.setVisibility(View.GONE), 3000);
    }

    public void selectChannel(int index) {
        ChannelList.channelIndex = index;
        update();
    }

    public void seekForward() {
        // seekStep is in seconds and the player works in milliseconds, hence the factor 1000; only
        // the backward seek clamps at zero.
        mainPlayer.mediaPlayer.seekTo(mainPlayer.getCurrentPosition() + controls.seekStep * 1000);
    }

    public void seekBackward() {
        mainPlayer.mediaPlayer.seekTo(Math.max(0, mainPlayer.getCurrentPosition() - controls.seekStep * 1000));
    }

    public void showPlaybackControls() {
        // The controls popup is built once, on first use, then reused.
        if (controls.popup == null) {
            controls.popup = new PopupWindow(controls.controlView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            controls.popup.setFocusable(true);
        }
        controls.popup.showAtLocation(controls.rootView, Gravity.BOTTOM, 0, 0);
        // Progress updates and the delayed hide both start each time the controls are shown.
        controls.startProgressUpdates();
        controls.scheduleHide();
    }

    // the decoder setting changed (mainPlayer.codecChanged): play again on a new player
    public void restartPlayer() {
        // setVideoPath sees mainPlayer.codecChanged and builds the new player, so a plain refresh
        // is enough.
        refresh();
    }

    // channelList was read again: hand it to the popups
    public void reloadChannels() {
        // Each popup and the menu get the new list before update replays the current position from
        // it.
        channelPopup.channelGroups = channelList;
        channelPopup2.channelList = channelList;
        settingsMenu.channelData = channelList;
        update();
    }

    public static void applyState(PlayerActivity activity) {
        activity.mainPlayer.setScreenScale(activity.settings.getScreenScale());
        activity.subPlayer.setScreenScale(activity.settings.getScreenScale());
    }

    public static void nextChannel(PlayerActivity activity) {
        // Wraps inside the category unless switching through all is set. For example, channel 4 of
        // a 5-channel category becomes 5, then 0, and with the setting on, category 2 of 3 becomes
        // (2 + 1) % 3 = 0.
        if (++ChannelList.channelIndex >= channelList.getCurrentCategory().channels.size()) {
            ChannelList.channelIndex = 0;
            if (activity.settings.isSwitchChannelInAll()) {
                ChannelList.categoryIndex = (ChannelList.categoryIndex + 1) % channelList.size();
            }
        }
        activity.update();
    }

    public static void previousChannel(PlayerActivity activity) {
        // The category moves first so the last index is taken from the new category; category 0 of
        // 3 becomes (0 + 3 - 1) % 3 = 2.
        if (--ChannelList.channelIndex < 0) {
            if (activity.settings.isSwitchChannelInAll()) {
                ChannelList.categoryIndex = (ChannelList.categoryIndex + channelList.size() - 1) % channelList.size();
            }
            ChannelList.channelIndex = channelList.getCurrentCategory().channels.size() - 1;
        }
        activity.update();
    }

    public static void nextSource(PlayerActivity activity) {
        // Cycles through the channel's links: with three links, source 2 becomes 0.
        ChannelList.sourceIndex = (ChannelList.sourceIndex + 1) % channelList.getCurrentChannel().links.size();
        activity.refresh();
    }

    public static void previousSource(PlayerActivity activity) {
        int count = channelList.getCurrentChannel().links.size();
        // Adding count keeps the modulo non-negative: with three links, source 0 becomes (0 + 3 -
        // 1) % 3 = 2.
        ChannelList.sourceIndex = (ChannelList.sourceIndex + count - 1) % count;
        activity.refresh();
    }

    // ChannelList.sourceIndex was chosen in the settings menu
    public static void reloadSource(PlayerActivity activity) {
        activity.refresh();
    }

    public static void selectFirstSource(PlayerActivity activity) {
        // The fixed-index selectors rely on refresh to fall back to link 0 when the channel has
        // fewer links, as when selectFourthSource is used on a two-link channel.
        ChannelList.sourceIndex = 0;
        activity.refresh();
    }

    public static void selectSecondSource(PlayerActivity activity) {
        ChannelList.sourceIndex = 1;
        activity.refresh();
    }

    public static void selectThirdSource(PlayerActivity activity) {
        ChannelList.sourceIndex = 2;
        activity.refresh();
    }

    public static void selectFourthSource(PlayerActivity activity) {
        ChannelList.sourceIndex = 3;
        activity.refresh();
    }

    // a touch on the menu item: open the channel list
    public static void handleItemClick(PlayerActivity activity) {
        activity.channelPopup.show();
    }

    // the P2P engine serves its channels on a local port
    public static void startP2p(PlayerActivity activity) {
        // The engine is started on local port 9000 for its channels.
        new ForceTV().start(9000);
    }

    // the web DIY engine edits the channel files in ChannelList.cacheDir
    public static void startWebDiy(PlayerActivity activity) {
        // The engine is given ChannelList.cacheDir as its working directory.
        new TVCore().start(ChannelList.cacheDir);
    }

    /**
     * The channel popups' callback.
     */
    public class PopupCallback implements ChannelListPopup.Callback, ChannelListPopup.PositionListener,
            ChannelListPopup2.ChannelClickListener {
        /**
         * Sets both indexes before update, so the position is saved and the lists move to it.
         */
        public void playChannel(int group, int channel) {
            ChannelList.categoryIndex = group;
            ChannelList.channelIndex = channel;
            update();
        }

        // catch-up through PlayerControls; the schedule has no times, so the bar spans the programme's day (slot 6 is today)
        public void playProgram(int group, int channel, int day, int program) {
            // Slot 6 is today, so day 4 starts at midnight two days ago. The bar runs from that
            // midnight to 24 hours later or to now, whichever is earlier; for today it ends at
            // now.
            ChannelList.categoryIndex = group;
            ChannelList.channelIndex = channel;
            Channel current = channelList.getCurrentChannel();
            Calendar start = Calendar.getInstance();
            start.set(Calendar.HOUR_OF_DAY, 0);
            start.set(Calendar.MINUTE, 0);
            start.set(Calendar.SECOND, 0);
            start.add(Calendar.DAY_OF_MONTH, day - 6);
            // The time-shift flags and times are set before loadVideoAt reads them; the first link
            // is used, whatever sourceIndex holds.
            ChannelList.playbackMode = true;
            ChannelList.hasRemoteList = true;
            ChannelList.currentUrl = current.links.get(0);
            ChannelList.sourceText = current.programs.get(day).get(program).title;
            ChannelList.lastSaveTime = ChannelList.lastLoadTime = start.getTimeInMillis() / 1000;
            ChannelList.lastUpdateTime = Math.min(ChannelList.lastSaveTime + 86400, System.currentTimeMillis() / 1000);
            controls.loadVideoAt(ChannelList.lastLoadTime);
            showPlaybackControls();
        }

        // books the programme (read back through MySettings.getAppointment(1..4))
        public void scheduleProgram(int group, int channel, int day, int program) {
            // Only one booking is kept, since each call overwrites all four keys; commit writes
            // synchronously.
            settings.preferences.edit().putInt("appointment1", group).putInt("appointment2", channel)
                    .putInt("appointment3", day).putInt("appointment4", program).commit();
        }

        public void onChannelClick(int group, int channel) {
            playChannel(group, channel);
        }

        // the list shows the focused channel itself; the player stays on the one playing
        public void onPositionChanged(int group, int channel) {
        }
    }

    /**
     * The gesture listener's callback.
     */
    public static class GestureHandler implements PlayerGestureListener.GestureCallback {
        public PlayerActivity activity;

        public GestureHandler(PlayerActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * The settings menu's host.
     */
    public static class PlayerActivityCallback implements OverlayController.MenuCallback {
        public PlayerActivity activity;

        public PlayerActivityCallback(PlayerActivity activity) {
            this.activity = activity;
        }
    }
}
