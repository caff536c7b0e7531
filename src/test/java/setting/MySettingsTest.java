/*
 * Checks that favourite channels, hidden categories, screen scale and the show-time toggle, set
 * through the shared MySettings.get() instance, are read back by a separately constructed
 * MySettings. It then checks that after clearSettings another new instance sees the defaults
 * again.
 */
package setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.channel.Channel;

import com.player.activity.MyApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MySettingsTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        MyApplication.appContext = app;
    }

    /**
     * Each call makes a new Channel carrying only a name, so the favourite lookup below cannot
     * depend on object identity.
     */
    private static Channel channel(String name) {
        Channel channel = new Channel();
        channel.name = name;
        return channel;
    }

    @Test
    public void popupSettingsSurviveAFreshInstanceUntilCleared() {
        // the calls ChannelListPopup and OverlayController make
        MySettings.get().setFavoredChannel(channel("CCTV-1"), true);
        MySettings.get().toggleHideCategory("News");
        MySettings.get().saveScreenScale(2);
        MySettings.get().toggleShowTime();

        // A second instance built from the same application must read back what the shared
        // instance stored.
        MySettings fresh = new MySettings(app);
        assertTrue(fresh.isChannelFavored(channel("CCTV-1")));
        assertTrue(fresh.isCategoryHide("News"));
        assertEquals(2, fresh.getScreenScale());
        assertTrue(fresh.isShowTime());

        // After clearing, a new instance must see the defaults: not favoured, not hidden, scale 0
        // and time not shown.
        MySettings.get().clearSettings();

        fresh = new MySettings(app);
        assertFalse(fresh.isChannelFavored(channel("CCTV-1")));
        assertFalse(fresh.isCategoryHide("News"));
        assertEquals(0, fresh.getScreenScale());
        assertFalse(fresh.isShowTime());
    }
}
