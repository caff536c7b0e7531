package app.channel.popup;

import android.widget.PopupWindow;

/**
 * When the settings menu closes, its timer stops and it goes back to the first group
 */
public class MenuDismissListener implements PopupWindow.OnDismissListener {
    public OverlayController controller;

    public MenuDismissListener(OverlayController controller) {
        this.controller = controller;
    }

    @Override
    public void onDismiss() {
        controller.reset();
    }
}
