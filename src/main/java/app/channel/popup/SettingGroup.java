package app.channel.popup;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of the settings menu: its title and its items
 */
public class SettingGroup {
    public String title;
    public List<String> items = new ArrayList<String>();
}
