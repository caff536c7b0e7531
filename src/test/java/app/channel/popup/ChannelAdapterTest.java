package app.channel.popup;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import app.channel.Category;
import app.channel.Channel;

import com.player.activity.MyApplication;
import com.player.views.RVListView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChannelAdapterTest {

    @Test
    public void longPressFavoursAndTheRowShowsIt() {
        Context context = RuntimeEnvironment.getApplication();
        MyApplication.appContext = context;
        new Dimens(context);
        Category category = new Category();
        for (int i = 0; i < 3; i++) {
            category.channels.add(new Channel());
        }
        category.channels.get(0).favored = true;
        RVListView list = new RVListView(context, null);
        final ChannelAdapter adapter = new ChannelAdapter(context, category);
        list.setAdapter(adapter);
        final List<Integer> favoured = new ArrayList<Integer>();
        adapter.longPressListener = (view, position) -> favoured.add(position);
        // as ChannelListPopup does: the favourite flips and the row is told
        adapter.favoriteListener = position -> {
            category.channels.get(position).favored = true;
            adapter.a_3.a(position, 1);
        };

        assertEquals(View.VISIBLE, star(list, 0));
        assertEquals(View.GONE, star(list, 2));
        list.holders.get(2).a_3.performLongClick();
        assertEquals(2, (int) favoured.get(0));
        assertEquals(View.VISIBLE, star(list, 2));
    }

    static int star(RVListView list, int row) {
        return ((ChannelAdapter.ChannelHolder) list.holders.get(row)).favoriteView.getVisibility();
    }
}
