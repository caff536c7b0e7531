/*
 * Checks that the settings overlay's two lists bind their rows, mark one row with the draw0063
 * background and report clicks by position. OverlayController's static focusSide, selectedGroup
 * and selectedIndex decide the marked row, so they are set before each adapter is built. The
 * second test builds a whole OverlayController over a one-channel ChannelList. It checks that the
 * first group lists that channel's sources and colours the chosen one apart.
 */
package app.channel.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.TextView;

import app.channel.ChannelList;
import app.data.GroupSource;

import com.player.activity.MyApplication;
import com.player.diypnz2022np.R;
import com.player.views.RVListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsListsTest {
    Context context;
    List<Integer> clicks = new ArrayList<Integer>();

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        MyApplication.appContext = context;
        new Dimens(context);
    }

    @After
    public void tearDown() {
        // GroupSource fields are static and are cleared so later tests start without this data.
        GroupSource.categories = null;
        GroupSource.text = "";
    }

    static int background(RVListView list, int row) {
        // Robolectric's shadow gives the resource id the background was inflated from, which tells
        // the marked row from the others.
        return shadowOf(list.holders.get(row).a_3.getBackground()).getCreatedFromResId();
    }

    @Test
    public void groupsAndItemsBindMarkAndClick() {
        GroupList groups = new GroupList();
        // With focusSide 1, selectedGroup 2 marks row 2 of the group list.
        OverlayController.focusSide = 1;
        OverlayController.selectedGroup = 2;
        RVListView groupList = new RVListView(context, null);
        OptionListAdapter groupAdapter = new OptionListAdapter(context, groups);
        groupList.setAdapter(groupAdapter);
        // The listener receives the clicked row's position, so clicking row 3 adds 3.
        groupAdapter.itemClickListener = clicks::add;

        assertEquals(groups.size(), groupList.rows.getChildCount());
        assertEquals(R.drawable.draw0063, background(groupList, 2));
        assertNotEquals(R.drawable.draw0063, background(groupList, 1));
        groupList.holders.get(3).a_3.performClick();
        assertEquals(3, (int) clicks.get(0));

        // the item list, with the focus on it, and the selection moved down as OverlayController's key handler does
        OverlayController.focusSide = 0;
        OverlayController.selectedIndex = 1;
        RVListView itemList = new RVListView(context, null);
        // Group 1 holds four items, one row each.
        SettingItemAdapter itemAdapter = new SettingItemAdapter(context, groups.get(1));
        itemList.setAdapter(itemAdapter);
        itemAdapter.itemClickListener = clicks::add;

        assertEquals(4, itemList.rows.getChildCount());
        assertEquals(R.drawable.draw0063, background(itemList, 1));
        OverlayController.selectedIndex = 2;
        // Rows are rebound only when notified. After selectedIndex moves, both the row losing the
        // mark and the row gaining it are notified.
        itemAdapter.notifyItemChanged(1);
        itemAdapter.notifyItemChanged(2);
        assertNotEquals(R.drawable.draw0063, background(itemList, 1));
        assertEquals(R.drawable.draw0063, background(itemList, 2));
        // Clicks on the item list report positions too: row 0 adds 0.
        itemList.holders.get(0).a_3.performClick();
        assertEquals(0, (int) clicks.get(1));
    }

    @Test
    public void theFirstGroupListsTheChannelsSourcesAndMarksTheChosenOne() throws Exception {
        // every hidden key is "": one channel whose links and epg ids are both ["", "HD"]; the text holds blank lines only, which split drops
        GroupSource.categories = new JSONArray("[{\"\": [{\"\": [\"\", \"HD\"]}]}]");
        GroupSource.text = "\n";
        ChannelList.categoryIndex = 1;
        ChannelList.channelIndex = 0;
        // sourceIndex 1 is the chosen source. Its row is row 0, titled "1", which gets color004b
        // while row 1 gets color006b.
        ChannelList.sourceIndex = 1;
        OverlayController.selectedGroup = 0;
        OverlayController.focusSide = 1;
        OverlayController menu = new OverlayController(context, new ChannelList(context));
        // loadItems fills itemList for selectedGroup 0, the current channel's sources.
        menu.loadItems();

        assertEquals(2, menu.itemList.rows.getChildCount());
        assertEquals("1", title(menu.itemList, 0).getText().toString());
        assertEquals("HD", title(menu.itemList, 1).getText().toString());
        assertEquals(context.getColor(R.color.color004b), title(menu.itemList, 0).getCurrentTextColor());
        assertEquals(context.getColor(R.color.color006b), title(menu.itemList, 1).getCurrentTextColor());
    }

    /**
     * Casts the row's holder to SettingItemAdapter.SettingViewHolder to reach its title view.
     */
    static TextView title(RVListView list, int row) {
        return ((SettingItemAdapter.SettingViewHolder) list.holders.get(row)).title;
    }
}
