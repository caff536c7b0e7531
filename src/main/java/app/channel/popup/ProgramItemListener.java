package app.channel.popup;

import b.l.c.s;

/**
 * Scrolling the programme list of the channel popup keeps it open for another 10 s
 */
public class ProgramItemListener extends s.q {
    public ChannelListPopup popup;

    public ProgramItemListener(ChannelListPopup popup) {
        this.popup = popup;
    }

    @Override
    public void a(s recyclerView, int newState) {
        popup.scheduleDismiss();
    }
}
