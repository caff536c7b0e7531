/*
 * Checks EpisodeAdapter's rows and the calls a row click makes on ChannelListPopup.callback. The
 * setup builds a channel with nine programmes of four episodes each; titles follow the programme's
 * position and numbers follow the episode's. It sets the popup's static group and channel indexes
 * to 1 and 3. Every callback is recorded as a string for comparison.
 */
package app.channel.popup;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.TextView;

import app.channel.Channel;
import app.channel.Episode;
import app.channel.Program;

import com.player.activity.MyApplication;
import com.player.views.RVListView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EpisodeAdapterTest {
    Context context;
    Channel channel = new Channel();
    RVListView list;
    List<String> calls = new ArrayList<String>();

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        MyApplication.appContext = context;
        new Dimens(context);
        for (int day = 0; day < 9; day++) {
            Program program = new Program();
            for (int i = 0; i < 4; i++) {
                Episode episode = new Episode();
                episode.title = "T" + day;
                episode.number = "" + i;
                program.add(episode);
            }
            // current is 2 in every programme. The today test shows that row 0 plays its
            // programme, row 2 plays the channel live and row 3 is booked.
            program.current = 2;
            channel.programs.add(program);
        }
        ChannelListPopup.groupIndex = 1;
        ChannelListPopup.channelIndex = 3;
        // Indexes are joined without separators, so "program 1321" means group 1, channel 3, slot
        // 2, programme 1.
        ChannelListPopup.callback = new ChannelListPopup.Callback() {
            public void playChannel(int g, int c) {
                calls.add("channel " + g + c);
            }

            public void playProgram(int g, int c, int s, int p) {
                calls.add("program " + g + c + s + p);
            }

            public void scheduleProgram(int g, int c, int s, int p) {
                calls.add("schedule " + g + c + s + p);
            }
        };
        list = new RVListView(context, null);
    }

    void click(int row) {
        list.holders.get(row).a_3.performClick();
    }

    @Test
    public void weekDayClickPlaysProgramme() {
        // Slot 2 selects the third programme, whose titles are all "T2".
        ChannelListPopup.slotIndex = 2;
        list.setAdapter(new EpisodeAdapter(context, channel));

        assertEquals(4, list.rows.getChildCount());
        // The displayed title is title plus number: "T2" + "1" gives "T21".
        assertEquals("T21", ((EpisodeAdapter.EpisodeHolder) list.holders.get(1)).titleView.getText().toString());
        click(1);
        assertEquals("program 1321", calls.get(0));
        // Playing a programme also stores its programme and slot indexes in ChannelListPopup's
        // saved fields.
        assertEquals(1, ChannelListPopup.savedProgramIndex);
        assertEquals(2, ChannelListPopup.savedSlotIndex);
    }

    @Test
    public void todayPlaysPastProgrammeCurrentChannelAndBooksLaterOnes() {
        // In slot 6, a row's place relative to program.current decides between play, live channel
        // and booking.
        ChannelListPopup.slotIndex = 6;
        list.setAdapter(new EpisodeAdapter(context, channel));

        click(0);
        click(2);
        click(3);
        assertEquals("[program 1360, channel 13, schedule 1363]", calls.toString());
    }
}
