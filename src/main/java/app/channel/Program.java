package app.channel;

import java.util.ArrayList;

/**
 * One day of a channel's schedule.
 */
public class Program extends ArrayList<Episode> {
    public boolean canView;
    public boolean marked;

    // index of the episode on air, as the schedule that fills this day gives it
    public int current;

    public int currentIndex() {
        return current;
    }

    // episodes before this index have aired (EpisodeAdapter's "topepisode")
    public int getEpisodeCount() {
        return current;
    }
}
