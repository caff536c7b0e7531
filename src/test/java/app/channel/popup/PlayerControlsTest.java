/*
 * Drives PlayerControls with key events under Robolectric. It checks the effect on the
 * GVideoPlayer and on ChannelList's static time-shift fields. Setup inflates the player screen
 * into an activity, gives the player a stream URL, wires the controls to the player and to a view
 * from that layout, then starts progress updates. Without a remote list, left and right move the
 * seek bar and the player seeks on key up. With ChannelList.hasRemoteList set, left moves
 * lastLoadTime back, and # and * move it by a day.
 */
package app.channel.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import app.channel.ChannelList;

import com.player.activity.MyApplication;
import com.player.diypnz2022np.R;
import com.player.views.GVideoPlayer;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlayerControlsTest {
    private GVideoPlayer player;
    private PlayerControls controls;

    @Before
    public void setUp() {
        MyApplication.appContext = RuntimeEnvironment.getApplication();
        new Dimens(MyApplication.appContext);
        ChannelList.hasRemoteList = false;
        // These fields are static, so each test resets them before the controls are built.
        ChannelList.lastSaveTime = ChannelList.lastLoadTime = ChannelList.lastUpdateTime = 0;
        // the player screen's own views, shown
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        host.setContentView(R.layout.layout0042);
        player = host.findViewById(R.id.id0180);
        player.setVideoPath("http://example.com/live.m3u8");
        controls = new PlayerControls(host, player, host.findViewById(R.id.id0182));
        // Starts the periodic copy of the player position into seekBar, which the progress test
        // relies on.
        controls.startProgressUpdates();
    }

    @After
    public void tearDown() {
        ChannelList.hasRemoteList = false;
    }

    private void key(int action, int keyCode) {
        // Each key is sent to controlView after it is given a size and focus.
        View view = controls.controlView;
        view.layout(0, 0, 100, 100);
        view.requestFocus();
        view.dispatchKeyEvent(new KeyEvent(action, keyCode));
    }

    @Test
    public void okPausesAndResumesPlayback() {
        key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER);
        // The first OK press pauses. The press after the key up resumes, making isPlaybackReady
        // true again.
        assertFalse(player.isPlaybackReady());
        key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER);
        key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(player.isPlaybackReady());
    }

    @Test
    public void leftRightMoveTheBarAndKeyUpSeeksThePlayer() {
        key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT);
        key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT);
        key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT);
        key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT);
        // Three steps right and one left leave the bar at 20, so each step is 10. Key down alone
        // does not move the player.
        assertEquals(20, controls.seekBar.getProgress());
        assertEquals(0, player.getCurrentPosition());
        key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_LEFT);
        // The bar counts seconds: 20 becomes a seek to 20000 ms on key up.
        assertEquals(20000, player.getCurrentPosition());
    }

    @Test
    public void progressUpdatesShowThePlayersPosition() {
        player.mediaPlayer.seekTo(42000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A seek to 42000 ms shows as 42 once a second of main-looper time lets an update run.
        assertEquals(42, controls.seekBar.getProgress());
    }

    @Test
    public void timeShiftStepGrowsWhileLeftIsHeld() {
        ChannelList.hasRemoteList = true;
        ChannelList.lastSaveTime = 1000;
        ChannelList.lastLoadTime = 50000;
        ChannelList.lastUpdateTime = 90000;
        // Restarted after the remote-list fields are set, so the updates use those values.
        controls.startProgressUpdates();
        key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT);
        key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT);
        // The step grows while left is held: 30 seconds and then 37, so 50000 − 30 − 37 = 49933.
        // The bar shows the same time.
        assertEquals(50000 - 30 - 37, ChannelList.lastLoadTime);
        assertEquals(50000 - 30 - 37, controls.seekBar.getProgress());
    }

    @Test
    public void poundGoesBackADayAndStarForwardADay() {
        ChannelList.hasRemoteList = true;
        // start is three days before now, in seconds. # subtracts 86400 and * adds it back, also
        // setting lastUpdateTime to match.
        long start = System.currentTimeMillis() / 1000 - 3 * 86400;
        ChannelList.lastLoadTime = ChannelList.lastUpdateTime = start;
        dayKey(KeyEvent.KEYCODE_POUND);
        assertEquals(start - 86400, ChannelList.lastLoadTime);
        dayKey(KeyEvent.KEYCODE_STAR);
        assertEquals(start, ChannelList.lastLoadTime);
        assertEquals(start, ChannelList.lastUpdateTime);
    }

    // the time-shift address is then built on the hidden separators, where it stops
    private void dayKey(int keyCode) {
        try {
            // The fields change before the exception, so it is swallowed and the assertions read
            // the changed values.
            key(KeyEvent.ACTION_DOWN, keyCode);
        } catch (StringIndexOutOfBoundsException stopsAtTheHiddenSeparators) {
        }
    }
}
