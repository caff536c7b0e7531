/*
 * Robolectric tests of PlayerActivity. Before each test, the static application context is set and
 * a Dimens is built from it. One test pins how far onCreate gets before it throws, and which
 * fields are set by then. The other skips onCreate and fills those fields by hand. It then checks
 * that a back press raises the quit popup with playback not ready, and that the popup's first
 * button closes it and makes playback ready again.
 */
package com.player.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.channel.popup.ActionPopup;
import app.channel.popup.Dimens;

import com.player.views.GVideoPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import setting.MySettings;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {

    @Before
    public void setUp() {
        MyApplication.appContext = RuntimeEnvironment.getApplication();
        // The new Dimens is discarded. It is built only for what its constructor does with the
        // context.
        new Dimens(MyApplication.appContext);
    }

    // new ChannelList(this) stops on the hidden separators
    @Test
    public void onCreateGetsAsFarAsTheChannelList() {
        ActivityController<PlayerActivity> controller = Robolectric.buildActivity(PlayerActivity.class);
        // controller::create runs onCreate, which is expected to end in an
        // ArrayIndexOutOfBoundsException whose top frame is ChannelList's constructor. A change
        // that lets onCreate finish, or stop somewhere else, fails here.
        ArrayIndexOutOfBoundsException stop = assertThrows(ArrayIndexOutOfBoundsException.class, controller::create);
        assertEquals("app.channel.ChannelList", stop.getStackTrace()[0].getClassName());
        assertEquals("<init>", stop.getStackTrace()[0].getMethodName());
        // get() still returns the half-created activity. The asserts below pin what onCreate set
        // before the throw: the static instance, a main player, the activity as its own channel
        // source, and no channel popup yet.
        PlayerActivity activity = controller.get();
        assertSame(activity, PlayerActivity.instance);
        assertNotNull(activity.mainPlayer);
        assertSame(activity, activity.channelSource);
        assertNull(activity.channelPopup);
    }

    @Test
    public void cancellingTheQuitQuestionPlaysOn() {
        // Without create(), onCreate never runs, so the fields that onBackPressed and the popup
        // use are assigned below.
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class).get();
        // what onCreate would have set, before the channel list stops it
        activity.settings = MySettings.get();
        activity.mainPlayer = new GVideoPlayer(activity, null);
        activity.mainPlayer.setVideoPath("http://example.com/live.m3u8");
        activity.actionPopup = new ActionPopup(activity);
        PlayerActivity.instance = activity;

        // The back press is expected to show the action popup while the player reports that
        // playback is not ready.
        activity.onBackPressed();
        assertTrue(activity.actionPopup.popupWindow.isShowing());
        assertFalse(activity.mainPlayer.isPlaybackReady());

        // performClick runs the first button's listener at once, so the popup state and player
        // readiness can be checked right after it.
        activity.actionPopup.firstButton.performClick();
        assertFalse(activity.actionPopup.popupWindow.isShowing());
        assertTrue(activity.mainPlayer.isPlaybackReady());
    }
}
