package app.player.bridge;

import app.channel.ChannelList;

import com.warkiz.widget.IndicatorSeekBar;

/**
 * The seek bar's change listener that PlayerControls.startProgressUpdates hands in.
 */
public class SeekChangeListener {
    // in time-shift mode the bar's value is the time to load next
    public void onSeeking(IndicatorSeekBar seekBar) {
        if (ChannelList.hasRemoteList) {
            ChannelList.lastLoadTime = seekBar.getProgress();
        }
    }
}
