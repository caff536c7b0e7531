package app.channel.popup;

import b.l.c.s;

/**
 * Scrolling the channel list of the channel popup keeps it open for another 10 s
 */
public class ChannelItemListener extends s.q {
    public ChannelListPopup popup;

    public ChannelItemListener(ChannelListPopup popup) {
        this.popup = popup;
    }

    @Override
    public void a(s recyclerView, int newState) {
        popup.scheduleDismiss();
    }
}
