package app.channel.popup;

import app.channel.ChannelList;
import app.data.GroupSource;

import java.util.ArrayList;
import java.util.List;

import nplus.n.p.NPStringFogPlus;

public class GroupList extends ArrayList<ChannelGroup>
{
    public static GroupList instance;

    public GroupList() 
    {
        {
            ChannelGroup grouparticle = new ChannelGroup();
            grouparticle.title = NPStringFogPlus.decode(new byte[]{});
            add(grouparticle);
        }
        
        {
            ChannelGroup grouparticle = new ChannelGroup();
            grouparticle.title = NPStringFogPlus.decode(new byte[]{});
            
            grouparticle.items.add(NPStringFogPlus.decode(new byte[]{}));
            grouparticle.items.add(NPStringFogPlus.decode(new byte[]{}));
            grouparticle.items.add(NPStringFogPlus.decode(new byte[]{}));
            grouparticle.items.add(NPStringFogPlus.decode(new byte[]{}));
            
            add(grouparticle);
        }
        
        {
            ChannelGroup grouparticle = new ChannelGroup();
            grouparticle.title = NPStringFogPlus.decode(new byte[]{});
            
            grouparticle.items.add(NPStringFogPlus.decode(new byte[]{}));
            grouparticle.items.add(NPStringFogPlus.decode(new byte[]{}));
            grouparticle.items.add(NPStringFogPlus.decode(new byte[]{}));
            grouparticle.items.add(NPStringFogPlus.decode(new byte[]{}));
            grouparticle.items.add(NPStringFogPlus.decode(new byte[]{}));
            
            add(grouparticle);
        }
        
        {
            ChannelGroup grouparticle = new ChannelGroup();
            grouparticle.title = NPStringFogPlus.decode(new byte[]{});
            
            grouparticle.items.add(NPStringFogPlus.decode(new byte[]{}));
            grouparticle.items.add(NPStringFogPlus.decode(new byte[]{}));
            grouparticle.items.add(NPStringFogPlus.decode(new byte[]{}));
            grouparticle.items.add(NPStringFogPlus.decode(new byte[]{}));
            grouparticle.items.add(NPStringFogPlus.decode(new byte[]{}));
            grouparticle.items.add(NPStringFogPlus.decode(new byte[]{}));
            
            add(grouparticle);
        }
        
        // Category group, only added when there are categories
        {
            ChannelGroup grouparticle = new ChannelGroup();
            grouparticle.title = NPStringFogPlus.decode(new byte[]{});
            
            
            for (int i = 0; i < ChannelList.categoryNames.size(); i++)
            {
                grouparticle.items.add(ChannelList.categoryNames.get(i));
            }
            
            if (ChannelList.categoryNames.size() > 0)
                add(grouparticle);
        }
        
        if (GroupSource.groupNames.size() > 0)
        {
            ChannelGroup grouparticle = new ChannelGroup();
            grouparticle.title = NPStringFogPlus.decode(new byte[]{});
            grouparticle.items.addAll(GroupSource.groupNames);
            
            add(grouparticle);
        }
        
        {
            ChannelGroup grouparticle = new ChannelGroup();
            grouparticle.title = NPStringFogPlus.decode(new byte[]{});
            grouparticle.items.add(NPStringFogPlus.decode(new byte[]{}));
            grouparticle.items.add(NPStringFogPlus.decode(new byte[]{}));
            grouparticle.items.add(NPStringFogPlus.decode(new byte[]{}));
            grouparticle.items.add(NPStringFogPlus.decode(new byte[]{}));
            grouparticle.items.add(NPStringFogPlus.decode(new byte[]{}));
            
            add(grouparticle);
        }
        
        {
            ChannelGroup grouparticle = new ChannelGroup();
            grouparticle.title = NPStringFogPlus.decode(new byte[]{});
            grouparticle.items.add(NPStringFogPlus.decode(new byte[]{}));
            grouparticle.items.add(NPStringFogPlus.decode(new byte[]{}));
            grouparticle.items.add(NPStringFogPlus.decode(new byte[]{}));
            
            add(grouparticle);
        }
        
        {
            ChannelGroup grouparticle = new ChannelGroup();
            grouparticle.title = NPStringFogPlus.decode(new byte[]{});
            grouparticle.items.add(NPStringFogPlus.decode(new byte[]{}));
            grouparticle.items.add(NPStringFogPlus.decode(new byte[]{}));
            grouparticle.items.add(NPStringFogPlus.decode(new byte[]{}));
            grouparticle.items.add(NPStringFogPlus.decode(new byte[]{}));
            grouparticle.items.add(NPStringFogPlus.decode(new byte[]{}));
            grouparticle.items.add(NPStringFogPlus.decode(new byte[]{}));
            grouparticle.items.add(NPStringFogPlus.decode(new byte[]{}));
            grouparticle.items.add(NPStringFogPlus.decode(new byte[]{}));
            grouparticle.items.add(NPStringFogPlus.decode(new byte[]{}));
            
            add(grouparticle);
        }
        
        {
            ChannelGroup grouparticle = new ChannelGroup();
            grouparticle.title = NPStringFogPlus.decode(new byte[]{});
            grouparticle.items.add(NPStringFogPlus.decode(new byte[]{}));
            grouparticle.items.add(NPStringFogPlus.decode(new byte[]{}));
            grouparticle.items.add(NPStringFogPlus.decode(new byte[]{}));
            grouparticle.items.add(NPStringFogPlus.decode(new byte[]{}));
            grouparticle.items.add(NPStringFogPlus.decode(new byte[]{}));
            grouparticle.items.add(NPStringFogPlus.decode(new byte[]{}));
            grouparticle.items.add(NPStringFogPlus.decode(new byte[]{}));
            grouparticle.items.add(NPStringFogPlus.decode(new byte[]{}));
            grouparticle.items.add(NPStringFogPlus.decode(new byte[]{}));
            add(grouparticle);
        }
    }

    public static GroupList setItems(List<String> itemnames) 
    {
        if (instance == null) instance = new GroupList();
        instance.get(0).items.clear();
        
        for (int i = 0; i < itemnames.size(); i++)
        {
            if (itemnames.get(i).isEmpty()) 
                instance.get(0).items.add(NPStringFogPlus.decode(new byte[]{}) + (i + 1));
            else 
                instance.get(0).items.add(itemnames.get(i));
        }
        return instance;
    }
}
