/*
 * One playable channel: its id, name, category, favoured flag, index-paired lists of stream links
 * and EPG ids, and its daily programmes.
 */
package app.channel;

import java.util.ArrayList;
import java.util.List;

import nplus.n.p.NPStringFogPlus;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Channel {
    public String id;
    public String name;
    public String url;
    public String category;
    public boolean favored;
    public ArrayList<String> epgIds = new ArrayList<String>();
    public ArrayList<String> links = new ArrayList<String>();
    public List<Program> programs = new ArrayList<Program>();

    public JSONObject toJson() {
        JSONObject jChannel = new JSONObject();
        try {
            jChannel.put(NPStringFogPlus.decode(new byte[]{}), id);
            jChannel.put(NPStringFogPlus.decode(new byte[]{}), name);
            // Both lists are written in order, so entry j still pairs a link with its epg id; url,
            // category, favored and programs are not written.
            jChannel.put(NPStringFogPlus.decode(new byte[]{}), new JSONArray(links));
            jChannel.put(NPStringFogPlus.decode(new byte[]{}), new JSONArray(epgIds));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jChannel;
    }
}
