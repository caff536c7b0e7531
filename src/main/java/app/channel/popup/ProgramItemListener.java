package app.channel.popup;

/**
 * Scrolling the programme list of the channel popup keeps it open for another 10 s, as the category list does
 */
public class ProgramItemListener extends GroupItemListener {
    public ProgramItemListener(ChannelListPopup popup) {
        super(popup);
    }
}
