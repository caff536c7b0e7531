package app.channel.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.player.activity.MyApplication;
import com.player.diypnz2022np.R;
import com.player.views.RVListView;

import java.util.ArrayList;
import java.util.List;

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

    static int background(RVListView list, int row) {
        return shadowOf(list.holders.get(row).a_3.getBackground()).getCreatedFromResId();
    }

    @Test
    public void groupsAndItemsBindMarkAndClick() {
        GroupList groups = new GroupList();
        OverlayController.focusSide = 1;
        OverlayController.selectedGroup = 2;
        RVListView groupList = new RVListView(context, null);
        OptionListAdapter groupAdapter = new OptionListAdapter(context, groups);
        groupList.setAdapter(groupAdapter);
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
        SettingItemAdapter itemAdapter = new SettingItemAdapter(context, groups.get(1));
        itemList.setAdapter(itemAdapter);
        itemAdapter.itemClickListener = clicks::add;

        assertEquals(4, itemList.rows.getChildCount());
        assertEquals(R.drawable.draw0063, background(itemList, 1));
        OverlayController.selectedIndex = 2;
        itemAdapter.notifyItemChanged(1);
        itemAdapter.notifyItemChanged(2);
        assertNotEquals(R.drawable.draw0063, background(itemList, 1));
        assertEquals(R.drawable.draw0063, background(itemList, 2));
        itemList.holders.get(0).a_3.performClick();
        assertEquals(0, (int) clicks.get(1));
    }
}
