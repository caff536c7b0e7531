package app.channel.popup;

/**
 * Click on the row at a position of a popup list
 */
public interface ClickListener {
    void onItemClick(int position);
}
