package app.channel.popup;

/**
 * Scrolling the channel list of the channel popup keeps it open for another 10 s, as the category list does
 */
public class ChannelItemListener extends GroupItemListener {
    public ChannelItemListener(ChannelListPopup popup) {
        super(popup);
    }
}
