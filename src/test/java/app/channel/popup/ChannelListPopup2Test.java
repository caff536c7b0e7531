/*
 * Checks that a long press on a ChannelListPopup2 row toggles the channel's favourite flag in
 * MySettings and shows or hides its star. It also checks that unfavouring inside the favourites
 * group removes the row. The test data is set on GroupSource's static fields and cleared after
 * each test.
 */
package app.channel.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import app.channel.Channel;
import app.channel.ChannelList;
import app.data.GroupSource;

import com.player.activity.MyApplication;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import setting.MySettings;

@RunWith(RobolectricTestRunner.class)
public class ChannelListPopup2Test {

    @After
    public void tearDown() {
        // GroupSource fields are static, so they are reset here to keep this data out of other
        // tests.
        GroupSource.categories = null;
        GroupSource.text = "";
    }

    @Test
    public void longPressFavoursAndUnfavouringInTheFavouritesGroupDropsTheRow() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        MyApplication.appContext = context;
        new Dimens(context);
        // every hidden key is "": one category with one channel; the text holds blank lines only, which split drops
        GroupSource.categories = new JSONArray("[{\"\": [{\"\": [\"\", \"HD\"]}]}]");
        GroupSource.text = "\n";
        // Category 1 is the one loaded category; prevButton leads from it to the favourites group.
        ChannelList.categoryIndex = 1;
        ChannelList.channelIndex = 0;
        ChannelList channelList = new ChannelList(context);
        ChannelListPopup2 popup = new ChannelListPopup2(context, channelList);
        Channel channel = channelList.get(1).channels.get(0);

        // Before any long press, the star of row 0 is GONE.
        assertEquals(View.GONE, star(popup, 0));
        popup.channelListView.holders.get(0).a_3.performLongClick();
        assertEquals(View.VISIBLE, star(popup, 0));
        assertTrue(MySettings.get().isChannelFavored(channel));

        // the previous-group arrow leads to the favourites, where a long press unfavours and the row goes
        popup.prevButton.performClick();
        // The favourites group now holds only the channel that was just favoured.
        assertEquals(1, popup.channelListView.rows.getChildCount());
        popup.channelListView.holders.get(0).a_3.performLongClick();
        // Unfavouring in this group removes the row at once, not just its star.
        assertEquals(0, popup.channelListView.rows.getChildCount());
        assertFalse(MySettings.get().isChannelFavored(channel));
    }

    /**
     * Casts the row's holder to ChannelAdapter.ChannelHolder to read the visibility of its
     * favoriteView.
     */
    static int star(ChannelListPopup2 popup, int row) {
        return ((ChannelAdapter.ChannelHolder) popup.channelListView.holders.get(row)).favoriteView.getVisibility();
    }
}
