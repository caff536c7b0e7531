/*
 * Builds the titled SettingGroups for the popup's settings column and keeps one shared instance.
 * The constructor adds eight fixed groups. Between the fourth and fifth of them it inserts a group
 * of ChannelList category names and a group of GroupSource names, each only when its source list
 * is non-empty. So the list holds 8 to 10 groups, and the index of every later group depends on
 * those two conditions. setItems creates the instance on first use and then rewrites only group 0.
 */
package app.channel.popup;

import app.channel.ChannelList;
import app.data.GroupSource;

import java.util.ArrayList;
import java.util.List;

import nplus.n.p.NPStringFogPlus;

/**
 * Being an ArrayList, callers reach each group directly by index with get.
 */
public class GroupList extends ArrayList<SettingGroup>
{
    /**
     * Shared list built once by setItems; its category and source groups reflect the data present
     * at that moment.
     */
    public static GroupList instance;

    public GroupList() 
    {
        {
            // Group 0 starts with no items, and setItems fills it.
            SettingGroup group = new SettingGroup();
            group.title = NPStringFogPlus.decode(new byte[]{});
            add(group);
        }
        
        {
            SettingGroup group = new SettingGroup();
            group.title = NPStringFogPlus.decode(new byte[]{});
            
            group.items.add(NPStringFogPlus.decode(new byte[]{}));
            group.items.add(NPStringFogPlus.decode(new byte[]{}));
            group.items.add(NPStringFogPlus.decode(new byte[]{}));
            group.items.add(NPStringFogPlus.decode(new byte[]{}));
            
            add(group);
        }
        
        {
            SettingGroup group = new SettingGroup();
            group.title = NPStringFogPlus.decode(new byte[]{});
            
            group.items.add(NPStringFogPlus.decode(new byte[]{}));
            group.items.add(NPStringFogPlus.decode(new byte[]{}));
            group.items.add(NPStringFogPlus.decode(new byte[]{}));
            group.items.add(NPStringFogPlus.decode(new byte[]{}));
            group.items.add(NPStringFogPlus.decode(new byte[]{}));
            
            add(group);
        }
        
        {
            SettingGroup group = new SettingGroup();
            group.title = NPStringFogPlus.decode(new byte[]{});
            
            group.items.add(NPStringFogPlus.decode(new byte[]{}));
            group.items.add(NPStringFogPlus.decode(new byte[]{}));
            group.items.add(NPStringFogPlus.decode(new byte[]{}));
            group.items.add(NPStringFogPlus.decode(new byte[]{}));
            group.items.add(NPStringFogPlus.decode(new byte[]{}));
            group.items.add(NPStringFogPlus.decode(new byte[]{}));
            
            add(group);
        }
        
        // Category group, only added when there are categories
        {
            // The group is built even with no categories but is added only when categoryNames is
            // non-empty. When added it sits at index 4 and pushes every later group down by one.
            SettingGroup group = new SettingGroup();
            group.title = NPStringFogPlus.decode(new byte[]{});
            
            
            for (int i = 0; i < ChannelList.categoryNames.size(); i++)
            {
                group.items.add(ChannelList.categoryNames.get(i));
            }
            
            if (ChannelList.categoryNames.size() > 0)
                add(group);
        }
        
        // This group follows the category group, so its index is 4 or 5 depending on whether
        // categories exist.
        if (GroupSource.groupNames.size() > 0)
        {
            SettingGroup group = new SettingGroup();
            group.title = NPStringFogPlus.decode(new byte[]{});
            group.items.addAll(GroupSource.groupNames);
            
            add(group);
        }
        
        {
            // The remaining fixed groups sit at indices 4 to 7 when neither optional group was
            // added, and at 6 to 9 when both were.
            SettingGroup group = new SettingGroup();
            group.title = NPStringFogPlus.decode(new byte[]{});
            group.items.add(NPStringFogPlus.decode(new byte[]{}));
            group.items.add(NPStringFogPlus.decode(new byte[]{}));
            group.items.add(NPStringFogPlus.decode(new byte[]{}));
            group.items.add(NPStringFogPlus.decode(new byte[]{}));
            group.items.add(NPStringFogPlus.decode(new byte[]{}));
            
            add(group);
        }
        
        {
            SettingGroup group = new SettingGroup();
            group.title = NPStringFogPlus.decode(new byte[]{});
            group.items.add(NPStringFogPlus.decode(new byte[]{}));
            group.items.add(NPStringFogPlus.decode(new byte[]{}));
            group.items.add(NPStringFogPlus.decode(new byte[]{}));
            
            add(group);
        }
        
        {
            SettingGroup group = new SettingGroup();
            group.title = NPStringFogPlus.decode(new byte[]{});
            group.items.add(NPStringFogPlus.decode(new byte[]{}));
            group.items.add(NPStringFogPlus.decode(new byte[]{}));
            group.items.add(NPStringFogPlus.decode(new byte[]{}));
            group.items.add(NPStringFogPlus.decode(new byte[]{}));
            group.items.add(NPStringFogPlus.decode(new byte[]{}));
            group.items.add(NPStringFogPlus.decode(new byte[]{}));
            group.items.add(NPStringFogPlus.decode(new byte[]{}));
            group.items.add(NPStringFogPlus.decode(new byte[]{}));
            group.items.add(NPStringFogPlus.decode(new byte[]{}));
            
            add(group);
        }
        
        {
            SettingGroup group = new SettingGroup();
            group.title = NPStringFogPlus.decode(new byte[]{});
            group.items.add(NPStringFogPlus.decode(new byte[]{}));
            group.items.add(NPStringFogPlus.decode(new byte[]{}));
            group.items.add(NPStringFogPlus.decode(new byte[]{}));
            group.items.add(NPStringFogPlus.decode(new byte[]{}));
            group.items.add(NPStringFogPlus.decode(new byte[]{}));
            group.items.add(NPStringFogPlus.decode(new byte[]{}));
            group.items.add(NPStringFogPlus.decode(new byte[]{}));
            group.items.add(NPStringFogPlus.decode(new byte[]{}));
            group.items.add(NPStringFogPlus.decode(new byte[]{}));
            add(group);
        }
    }

    /**
     * Replaces group 0's items with the given names in order; the other groups stay as built.
     */
    public static GroupList setItems(List<String> itemnames) 
    {
        // A build happens here only when instance is null, so later changes to categoryNames or
        // groupNames are not picked up by this method.
        if (instance == null) instance = new GroupList();
        instance.get(0).items.clear();
        
        for (int i = 0; i < itemnames.size(); i++)
        {
            // An empty name becomes a fixed prefix plus its 1-based position; for ["", "News"] the
            // items are prefix + "1" and "News".
            if (itemnames.get(i).isEmpty()) 
                instance.get(0).items.add(NPStringFogPlus.decode(new byte[]{}) + (i + 1));
            else 
                instance.get(0).items.add(itemnames.get(i));
        }
        return instance;
    }
}
