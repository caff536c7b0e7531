package app.channel.popup;

import b.l.c.s;

/**
 * Scrolling the category list of the channel popup keeps it open for another 10 s
 */
public class GroupItemListener extends s.q {
    public ChannelListPopup popup;

    public GroupItemListener(ChannelListPopup popup) {
        this.popup = popup;
    }

    @Override
    public void a(s recyclerView, int newState) {
        popup.scheduleDismiss();
    }
}
