package app.channel.popup;

import b.l.c.s;

/**
 * Scrolling the item list of the settings menu keeps it open for another 10 s
 */
public class ItemScrollListener extends s.q {
    public OverlayController controller;

    public ItemScrollListener(OverlayController controller) {
        this.controller = controller;
    }

    @Override
    public void a(s recyclerView, int newState) {
        controller.scheduleDismiss();
    }
}
