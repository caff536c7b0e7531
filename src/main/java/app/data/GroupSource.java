package app.data;

import java.util.ArrayList;
import java.util.Collection;

import org.json.JSONArray;

/**
 * The channel source the app was given: JSON categories and text lines (read by ChannelList),
 * the group names of the settings menu, and the cached source data.
 */
public class GroupSource {
    public static JSONArray categories;
    public static String text = "";
    public static boolean skipJson = false;
    public static Collection<String> groupNames = new ArrayList<String>();
    public static String cachedData = "";
}
