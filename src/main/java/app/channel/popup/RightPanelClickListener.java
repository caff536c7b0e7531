package app.channel.popup;

import android.view.View;

/**
 * A click on the right panel of the channel popup goes back from the programmes to the lists
 */
public class RightPanelClickListener implements View.OnClickListener {
    public ChannelListPopup popup;

    public RightPanelClickListener(ChannelListPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        popup.showLists();
    }
}
