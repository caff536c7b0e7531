/*
 * Holds one channel category: its name, its channels, and the channels among them that the user
 * has favoured. The JSON constructor builds each Channel from a category object, stamps it with
 * the category name and asks MySettings whether it is favoured, so a favoured channel is in both
 * lists and carries favored = true.
 */
package app.channel;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import nplus.n.p.NPStringFogPlus;

import org.json.JSONArray;
import org.json.JSONObject;

import setting.MySettings;

public class Category {
    public String name;
    public String tag;
    public String password = "";
    public List<Channel> channels = new ArrayList<Channel>();
    public List<Channel> favorites = new ArrayList<Channel>();

    public Category() {
    }

    /**
     * One object of GroupSource.categories, in the shape ChannelList.toJsonArray writes:
     * the name and the channels, each as Channel.toJson gives it (id, name, links, epg ids).
     */
    public Category(Context context, JSONObject jCategory) {
        name = jCategory.optString(NPStringFogPlus.decode(new byte[]{}));
        tag = "";
        // The channel array is read without a null check, so a category object is expected to
        // carry it.
        JSONArray jChannels = jCategory.optJSONArray(NPStringFogPlus.decode(new byte[]{}));
        for (int i = 0; i < jChannels.length(); i++) {
            JSONObject jChannel = jChannels.optJSONObject(i);
            Channel channel = new Channel();
            channel.id = jChannel.optString(NPStringFogPlus.decode(new byte[]{}));
            channel.name = jChannel.optString(NPStringFogPlus.decode(new byte[]{}));
            JSONArray jLinks = jChannel.optJSONArray(NPStringFogPlus.decode(new byte[]{}));
            JSONArray jEpgIds = jChannel.optJSONArray(NPStringFogPlus.decode(new byte[]{}));
            // Links and epg ids are paired by index, driven by the link count; a shorter epg array
            // yields "" from optString for the missing entries.
            for (int j = 0; j < jLinks.length(); j++) {
                channel.links.add(jLinks.optString(j));
                channel.epgIds.add(jEpgIds.optString(j));
            }
            channel.category = name;
            channels.add(channel);

            // The flag is set here rather than read from JSON, so it follows the current settings
            // at load time.
            if (MySettings.get().isChannelFavored(channel)) {
                favorites.add(channel);
                channel.favored = true;
            }
        }
    }
}
