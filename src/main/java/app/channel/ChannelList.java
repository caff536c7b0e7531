/*
 * Builds an in-memory list of channel categories from three sources in turn: JSON categories from
 * GroupSource, the GroupSource line text, and text files found in a folder on each storage volume.
 * Index 0 starts as a category that collects every favored channel from all sources. Each text or
 * file channel gets the next number from nextId, so channels inside such a category have
 * consecutive ids, which locateChannel depends on. The static fields hold a shared playback
 * position that the current-item getters clamp, and static helpers save, delete and list the files
 * under cacheDir.
 */
package app.channel;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.util.Base64;

import b.b.k.k;

import app.data.ChannelHelper;
import app.data.GroupSource;
import app.util.Strings;

import com.player.activity.MyApplication;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import nplus.n.p.NPStringFogPlus;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import setting.MySettings;

/**
 * Extending ArrayList lets callers index categories directly. The constructor reserves slot 0 for
 * favored channels, and locateChannel and the position getters skip that slot or fall back to it.
 */
public class ChannelList extends ArrayList<Category> {
	
	public static String sourceText;

    /**
     * Next channel id to hand out. It starts at 1, so a value still at 1 after loading means no
     * source contributed any channel, and that triggers the placeholder channel.
     */
    public int nextId = 1;
    /**
     * The folder that saveFile, deleteFileAt and listFilesAsJson work on. It is the external
     * storage root followed by a decoded separator and the value of k.i.b().
     */
    public static String cacheDir = Environment.getExternalStorageDirectory().getPath() + NPStringFogPlus.decode(new byte[]{}) + k.i.b();

    /**
     * 频道分类名称列表
     */
    public static ArrayList<String> categoryNames = new ArrayList<String>();

    public static boolean loaded = false;

    // 当前位置
    public static int categoryIndex = 0;
    /**
     * These indexes are static, so every instance shares them. The constructor either restores
     * them from settings or resets them to zero, and the getters pull them back into range when
     * they point past the list.
     */
    public static int channelIndex = 0;

    public static int sourceIndex = 0;

	public static long lastUpdateTime = 0;
	
	public static long lastLoadTime=0;
	
	public static long lastSaveTime=0;
	
	public static boolean hasFavorites=false;
	
	public static boolean hasRemoteList=false;
	
	public static boolean hasDefaults=false;
	
	public static String currentName="";
	
	public static String currentUrl="";
	
	public static String emptyMarker = NPStringFogPlus.decode(new byte[]{});
	
	public static boolean playbackMode=false;
	
	public static boolean seekSupported=false;
    
    /**
     * The steps run in a fixed order: JSON categories, then text categories, then file categories
     * for each volume, and hidden categories are removed last. Because removal comes last, a
     * hidden category is dropped whichever source produced it.
     */
    public ChannelList(Context context) {
        super();
        JSONArray jCategories=GroupSource.categories;
        String txt=GroupSource.text;
        // The field is given a new list rather than cleared, so a reference taken before
        // construction keeps the old names.
        categoryNames = new ArrayList<String>();

        Category favorite = new Category();
        favorite.name = NPStringFogPlus.decode(new byte[]{});
        add(favorite);
        
        // JSON loading is skipped when skipJson is set or no array exists. An exception ends the
        // loop but keeps the categories already added.
        if ((!GroupSource.skipJson)&&(jCategories!=null)) {
        	int count=0;
        	try {
				count=jCategories.length();
				for (int i=0;i<count;i++) {     				
		    		Category cate=new Category(MyApplication.appContext,jCategories.optJSONObject(i));	    		
		    		// Advancing by the channel count keeps later text and file ids from starting
		    		// at 1. For example, JSON categories of 5 and 3 channels leave nextId at 9.
		    		nextId += cate.channels.size();
		    		add(cate);
		    		
		    		categoryNames.add(cate.name);
		    		get(0).channels.addAll(cate.favorites);		    		
		    	}
			} catch (Exception e) {
				e.printStackTrace();
			}	    	
        }
        String text=txt;
        // Lines are normalised from CRLF before splitting. Each line then either opens a new
        // category or adds a channel to the category added most recently.
        text = text.replace("\r\n", "\n");
        String[] lines = text.split("\n");
        for (String line : lines) {
            line = line.trim();

            // 分类
            if (line.contains(NPStringFogPlus.decode(new byte[]{}))) {
                // When a category line also carries either of two extra markers, field 2 of the
                // split becomes the proxy in settings, so such a line needs at least three fields.
                if (line.contains(NPStringFogPlus.decode(new byte[]{})) || line.contains(NPStringFogPlus.decode(new byte[]{}))) {
                    String proxy = line.split(NPStringFogPlus.decode(new byte[]{}))[2];
                    MySettings.get().setProxy(proxy);
                }

                Category category = new Category();                                

                // The title is the text before the first separator. If the title contains the tag
                // marker, field 0 becomes the name and field 1 the tag; otherwise the whole title
                // is the name and the tag is empty.
                String categoryTitle = line.split(NPStringFogPlus.decode(new byte[]{}))[0];
                if (categoryTitle.contains(NPStringFogPlus.decode(new byte[]{})))
                {
                    category.name=categoryTitle.split(NPStringFogPlus.decode(new byte[]{}))[0];
                    category.tag = categoryTitle.split(NPStringFogPlus.decode(new byte[]{}))[1];
                }
                else
                {
                    category.name = categoryTitle;
                    category.tag = "";
                }
               

                add(category);

                categoryNames.add(category.name);
            } else if (line.contains(NPStringFogPlus.decode(new byte[]{}))) {
                // The channel title is the trimmed text before the marker. The link part is
                // everything after the marker's first occurrence (commaIndex), so later markers
                // stay inside the link.
                String channelTitle = line.split(NPStringFogPlus.decode(new byte[]{}))[0].trim();

                int commaIndex = line.indexOf(NPStringFogPlus.decode(new byte[]{}));

                int channelIndex = -1;       		
        		
        		// Only the last added category is searched by name. A repeated title in the same
        		// category merges its links into the existing channel, while the same title in
        		// another category becomes a separate channel. Before any category line appears,
        		// the last category is slot 0 or the last JSON category.
        		for (int i=0;i<get(size() - 1).channels.size();i++)
        		{
        			if (get(size() - 1).channels.get(i).name.equals(channelTitle))
        			{
        				channelIndex=i;
        				break;
        			}
        		}
                if (channelIndex > -1) {
                    Channel channel = get(size() - 1).channels.get(channelIndex);

                    String link = line.substring(commaIndex + 1);
                    // Every link gets exactly one epgIds entry: the text after the EPG marker, or
                    // "" when there is none. This keeps links and epgIds index-aligned. For
                    // example, a link part split into two links, only the first with a suffix,
                    // adds two links and epgIds of that suffix and "".
                    if (link.contains(NPStringFogPlus.decode(new byte[]{}))) {
                        String[] links = link.split(NPStringFogPlus.decode(new byte[]{}));
                        for (String each : links) {
                            if (each.contains(NPStringFogPlus.decode(new byte[]{})))
                            {
                            	String name = each.substring(each.indexOf(NPStringFogPlus.decode(new byte[]{})) + 1);
                                channel.epgIds.add(name);

                                each = each.substring(0, each.indexOf(NPStringFogPlus.decode(new byte[]{})));                            	
                            }
                            else
                            	channel.epgIds.add("");
                            channel.links.add(each);
                        }                        
                    }
                    else {
                        if (link.contains(NPStringFogPlus.decode(new byte[]{})))
                        {
                        	String name = link.substring(link.indexOf(NPStringFogPlus.decode(new byte[]{})) + 1);
                            channel.epgIds.add(name);

                            link = link.substring(0, link.indexOf(NPStringFogPlus.decode(new byte[]{})));                            	
                        }
                        else
                        	channel.epgIds.add("");
                        channel.links.add(link);
                    }
                } else {
                    Channel channel = new Channel();

                    String link = line.substring(commaIndex + 1);

                    // The id is nextId as text. nextId rises only for new channels, not merged
                    // ones, so ids within one category stay consecutive.
                    channel.id = nextId +"";
                    channel.name = channelTitle;
                    
                    if (link.contains(NPStringFogPlus.decode(new byte[]{}))) {
                        String[] links = link.split(NPStringFogPlus.decode(new byte[]{}));
                        for (String each : links) {
                        	if (each.contains(NPStringFogPlus.decode(new byte[]{})))
                            {
                            	String name = each.substring(each.indexOf(NPStringFogPlus.decode(new byte[]{})) + 1);
                                channel.epgIds.add(name);

                                each = each.substring(0, each.indexOf(NPStringFogPlus.decode(new byte[]{})));                            	
                            }
                            else
                            	channel.epgIds.add("");
                            channel.links.add(each);
                        }                        
                    }
                    else {
                        if (link.contains(NPStringFogPlus.decode(new byte[]{})))
                        {
                        	String name = link.substring(link.indexOf(NPStringFogPlus.decode(new byte[]{})) + 1);
                            channel.epgIds.add(name);

                            link = link.substring(0, link.indexOf(NPStringFogPlus.decode(new byte[]{})));                            	
                        }
                        else
                        	channel.epgIds.add("");
                        channel.links.add(link);
                    }
                    channel.category = get(size() - 1).name;

                    get(size() - 1).channels.add(channel);

                    // A favored channel is placed both in its own category's favorites and
                    // directly into slot 0.
                    if (MySettings.get().isChannelFavored(channel)) {
                        get(size() - 1).favorites.add(channel);
                        channel.favored = true;
                        get(0).channels.add(channel);
                    }                    
                    nextId++;
                }
            }
        }
		
		// 通过反射取得所有存储卷路径
		String[] paths = null;		
		try {
			// The volume paths come from getVolumePaths, obtained by reflection. If the lookup
			// fails, paths stays null and becomes an empty array, so file loading and the
			// placeholder check below are skipped entirely.
			StorageManager sm = (StorageManager)MyApplication.appContext.getSystemService(NPStringFogPlus.decode(new byte[]{}));
			Method getVolumePaths = StorageManager.class.getMethod(NPStringFogPlus.decode(new byte[]{}), new Class[] {});
			paths = (String[]) getVolumePaths.invoke(sm, new Object[]{});
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (paths == null)
			paths = new String[0];
		
		for (final String dir:paths)
		{
	        try {        	
		        // Each volume's folder is created when missing. A null listing skips that volume,
		        // and any other exception is swallowed by the outer catch so the next volume still
		        // loads.
		        File dirFile=new File(Strings.builder(dir, NPStringFogPlus.decode(new byte[]{})).append(k.i.b()).toString());
		        if (!dirFile.exists())
		        	dirFile.mkdirs();
		        File[] files=dirFile.listFiles();
		        
		        if (files==null) continue;
		        
		        ArrayList<File> fileArray = new ArrayList<File>();	        		       
		        int filesCount = files.length;
		        for (int y = 0; y < filesCount; y++) {         
		            File file = files[y];
		            if (file.isFile())
		            {
		            	String fileName = file.getName();
		            	// Only regular files with the expected suffix are kept. They are sorted
		            	// with ChannelComparator, which is given this list, so category order
		            	// follows that comparator rather than the listing order.
		            	if(fileName.endsWith(NPStringFogPlus.decode(new byte[]{})))
		    				fileArray.add(file);
		            }            
		        }
		        
		        Collections.sort(fileArray, new ChannelComparator(this));
		        
		        for (File file : fileArray) {
		                			
		            Category category = new Category();                                
		            
		            String name = file.getName();
		            if (!name.endsWith(NPStringFogPlus.decode(new byte[]{})))
		            	continue;
		            
		            // When the file name contains this marker, only field 1 is kept and the
		            // leading part is dropped.
		            if (name.contains(NPStringFogPlus.decode(new byte[]{})))
		            	name = name.split(NPStringFogPlus.decode(new byte[]{}))[1];
		            
		            if (name.contains(NPStringFogPlus.decode(new byte[]{})))
		            {
		            	// A tag is taken only when the tag marker lies strictly inside the name,
		            	// neither first nor last. The name is then field 0, and the tag is field 1
		            	// of the name with its suffix removed. Otherwise the name minus its suffix
		            	// becomes the category name and the tag is empty.
		            	if ((name.indexOf(NPStringFogPlus.decode(new byte[]{}))>0)&&(name.indexOf(NPStringFogPlus.decode(new byte[]{}))<name.length()-1))
                    	{
		            	category.name=name.split(NPStringFogPlus.decode(new byte[]{}))[0];
		            	category.tag = name.substring(0, name.lastIndexOf(NPStringFogPlus.decode(new byte[]{}))).split(NPStringFogPlus.decode(new byte[]{}))[1];
                    	}
				    else
				    {
				    	category.name=name.substring(0, name.lastIndexOf(NPStringFogPlus.decode(new byte[]{})));
				    	category.tag = "";
				    }
		            }
				    else
				    {
				    	category.name=name.substring(0, name.lastIndexOf(NPStringFogPlus.decode(new byte[]{})));
				    	category.tag = "";
				    }
		            
		            // 读取失败的文件跳过
		            try {
	                FileReader reader = new FileReader(file);
	                BufferedReader bfReader = new BufferedReader(reader);
	                String line = null;
	
	                ArrayList<String> nameArray = new ArrayList<String>();
	                ArrayList<ArrayList<String>> linkArray = new ArrayList<ArrayList<String>>();
	                ArrayList<ArrayList<String>> EpgIdArray = new ArrayList<ArrayList<String>>();
	
	                while ((line = bfReader.readLine()) != null) {
	                	
	                	// Lines without the channel marker are ignored, as are lines containing
	                	// the second marker.
	                	if (!line.contains(NPStringFogPlus.decode(new byte[]{})))
	                		continue;
	                	
	                	if (line.contains(NPStringFogPlus.decode(new byte[]{})))
	                	{
	                		continue;
	                	}
	
	                    String channelTitle = line.substring(0, line.indexOf(NPStringFogPlus.decode(new byte[]{}))).trim();
	
	                    String link = line.substring(line.indexOf(NPStringFogPlus.decode(new byte[]{})) + 1);
	
	                    ArrayList<String> links = new ArrayList<String>();
	                    ArrayList<String> EpgIds=new ArrayList<String>();
	                    
	                    // The link part follows the same rule as the text source: each link gets
	                    // one EPG entry, empty when it has no suffix.
	                    if (link.contains(NPStringFogPlus.decode(new byte[]{}))) {
	                        String[] array=link.split(NPStringFogPlus.decode(new byte[]{}));
	                                    
	                        for (String each:array)
	                        {
	                        	if (each.contains(NPStringFogPlus.decode(new byte[]{})))
		                        {
	                        		EpgIds.add(each.substring(each.indexOf(NPStringFogPlus.decode(new byte[]{})) + 1));
	                                each = each.substring(0, each.indexOf(NPStringFogPlus.decode(new byte[]{})));
		                        }
	                        	else
		                       EpgIds.add("");
	                        	links.add(each);
	                        }                                                                        
	                    }
	                    else if (link.contains(NPStringFogPlus.decode(new byte[]{})))        
	                    {    
	                    	EpgIds.add(link.substring(link.indexOf(NPStringFogPlus.decode(new byte[]{})) + 1));
	                        link = link.substring(0, link.indexOf(NPStringFogPlus.decode(new byte[]{})));
	                        links.add(link);
	                    }
	                    else
	                    {
	                    	EpgIds.add("");
	                    	links.add(link);
	                    }
	
	                    // Repeated titles within one file are merged into the first occurrence,
	                    // and title order follows the first appearances. For example, lines A,x
	                    // then B,y then A,z give channel A with links x and z, and channel B with
	                    // link y.
	                    if (!nameArray.contains(channelTitle)) {
	                        nameArray.add(channelTitle);
	                        linkArray.add(links);
	                        EpgIdArray.add(EpgIds);
	                    } else {
	                        int index = nameArray.indexOf(channelTitle);
	                        linkArray.get(index).addAll(links);                                	
	                        EpgIdArray.get(index).addAll(EpgIds);
	                    }
	                }
	
	                // Channels are built only after the whole file is read, so ids follow
	                // first-appearance order. Three distinct titles with nextId at 9 get ids 9, 10
	                // and 11.
	                for (int j = 0; j < nameArray.size(); j++) {
	                    Channel channel = new Channel();
	                    channel.category = category.name;
	
	                    channel.id = nextId + "";
	                    
	                    channel.name = nameArray.get(j);
	                    channel.links = linkArray.get(j);
	                    channel.epgIds = EpgIdArray.get(j);
	                    
	                    if (MySettings.get().isChannelFavored(channel)) {
	                        category.favorites.add(channel);
	                        channel.favored = true;
	                    }
	
	                    category.channels.add(channel);	                    
	                    
	                    nextId++;
	                }
	                bfReader.close();
	                reader.close();
	
	                // A category is added only if its whole file was read. An IOException skips
	                // that file while the other files still load.
	                add(category);

	                categoryNames.add(category.name);
	                get(0).channels.addAll(category.favorites);	              
		            } catch (IOException e) {
		                e.printStackTrace();
		            }
	            }

	            // 如果没有节目源，加载默认节目     
	            if (nextId<=1) {                
	                // This check runs after each volume's files. It puts a single channel with an
	                // empty link into slot 0 and resets the position, or else restores the saved
	                // position. With no volumes, neither branch runs and the previous indexes
	                // remain.
	                Channel channel = new Channel();
	                channel.name = k.i.b();       
	                channel.id= NPStringFogPlus.decode(new byte[]{});
	                // 结果未使用
	                new String(ChannelHelper.encrypt(Base64.decode(MySettings.get().getEncodedSource().getBytes(), Base64.DEFAULT)), NPStringFogPlus.decode(new byte[]{}));
	                channel.links.add("");
	                channel.category =k.i.b();
	                get(0).channels.add(channel);            
	                
	                categoryIndex = 0;
	                channelIndex = 0;        	
	            }
	            else
	            {	        	
	            	// The restored indexes may exceed the current list; getCurrentCategory and
	            	// getCurrentChannel clamp them later.
	            	categoryIndex = MySettings.get().getCategoryIndex();
	            	channelIndex = MySettings.get().getChannelIndex();
	            }

	        } catch (Exception e) {
	            // 出错的存储卷跳过
	        }
		}
        
		// The loop walks backwards so that removing by index does not shift categories it has not
		// checked yet. Slot 0 is removed too if its name is hidden.
		for (int i=size()-1;i>=0;i--)
		{
			Category category=get(i);
			if (MySettings.get().isCategoryHide(category.name))
				this.remove(i);
		}
    }

    /**
     * 保存txt
     */
    public static void saveFile(String name,String text){
		// Writes text to a file under cacheDir, named from name plus decoded affixes, using a
		// decoded charset. The file is overwritten if it exists, and a broadcast follows. The
		// folder is not created here; a failure is only printed.
		try {
			File file = new File(cacheDir + NPStringFogPlus.decode(new byte[]{}) + name + NPStringFogPlus.decode(new byte[]{}));
			FileOutputStream fout = new FileOutputStream(file);
			OutputStreamWriter writer = new OutputStreamWriter(fout,NPStringFogPlus.decode(new byte[]{}));
			writer.write(text);
			writer.close();
			fout.close();			
	        MyApplication.appContext.sendBroadcast(new Intent(NPStringFogPlus.decode(new byte[]{})));
		} catch (Exception e) {				
			e.printStackTrace();
		}
	}
    
    /**
     * 删除txt
     */
    public static void deleteFileAt(int index){
    	// The index is 1-based and counts every entry the listing returns, not only text files.
    	// This matches the numbers listFilesAsJson reports. An index of 0 or past the end deletes
    	// nothing, and the broadcast is sent either way.
    	try {    		
	        File dirFile= new File(cacheDir);

	        File[] files=dirFile.listFiles();
	        
	        if (files==null) return;
	        
	        int index1=0;	        		       
	        int filesCount = files.length;
	        for (int y = 0; y < filesCount; y++) {         
	            File file = files[y];
	            if (++index1==index)
	            	file.delete();
	        }
	        MyApplication.appContext.sendBroadcast(new Intent(NPStringFogPlus.decode(new byte[]{})));
    	}
    	catch (Exception e) {
    		e.printStackTrace();
    	}
    }
    
    /**
     * 所有的txt保存到json
     */
    public static JSONObject listFilesAsJson() {

        // Produces one JSON entry per text file: its 1-based position in the folder listing, its
        // name without the suffix, and only the lines containing a marker joined with CRLF. It
        // returns null when the folder cannot be listed.
        JSONObject result = new JSONObject();

        try {
        	File dirFile = new File(cacheDir);
        	if (!dirFile.exists())
        		dirFile.mkdirs();
            File[] files = dirFile.listFiles();
            if (files == null) return null;

            JSONArray jFiles = new JSONArray();

            JSONObject jFile;

            int index = 0;

            for (File file : files) {
                // The counter advances before the suffix check, so skipped entries still use up
                // numbers. If a non-matching entry is listed first, a matching file second gets
                // number 2, which deleteFileAt(2) targets.
                index++;      
            	String fname=file.getName();
            	String filename="";
            	if(fname.endsWith(NPStringFogPlus.decode(new byte[]{})))
                	filename=fname.substring(0, fname.lastIndexOf(NPStringFogPlus.decode(new byte[]{})));
                else
                	continue;

                String content = "";

                jFile = new JSONObject();
                jFile.put(NPStringFogPlus.decode(new byte[]{}), "" + index);
                jFile.put(NPStringFogPlus.decode(new byte[]{}), filename);

                // A file that fails partway through still appears, carrying the content gathered
                // before the error.
                try {
                    FileReader reader = new FileReader(file);
                    BufferedReader bfReader = new BufferedReader(reader);

                    String line = null;
                    while ((line = bfReader.readLine()) != null) {
                        if (line.contains(NPStringFogPlus.decode(new byte[]{})))
                            content += line + "\r\n";
                    }
                    bfReader.close();
                    reader.close();
                }
                catch (Exception e) {
                    e.printStackTrace();
                }

                jFile.put(NPStringFogPlus.decode(new byte[]{}), content);
                jFiles.put(jFile);
            }


            result.put(NPStringFogPlus.decode(new byte[]{}), jFiles);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
    
    /**
     * @return 当前分类
     */
    public Category getCurrentCategory() {
        // An out-of-range categoryIndex falls back to 1, the first category after slot 0, when one
        // exists, or to 0 otherwise, and channelIndex resets to 0.
        if (categoryIndex >= size()) {
            if (size() > 1)
                categoryIndex = 1;
            else
            {
            	categoryIndex = 0;
            }
            channelIndex = 0;
           
        }
        return get(categoryIndex);
    }

    /**
     * @return 当前频道
     */
    public Channel getCurrentChannel() {
        if (categoryIndex >= size()) {
            if (size() > 1)
            	categoryIndex = 1;
            else
            {
            	categoryIndex = 0;        	
            }
            channelIndex = 0;
        }

        // A valid position returns that channel. Otherwise a placeholder channel with one empty
        // link is prepared.
        if (get(categoryIndex).channels.size() > 0 && channelIndex < get(categoryIndex).channels.size()) {
            return get(categoryIndex).channels.get(channelIndex);
        } else {
            Channel channel = new Channel();
            channel.links.add("");
            channel.id = NPStringFogPlus.decode(new byte[]{});
            channel.name = NPStringFogPlus.decode(new byte[]{});
            // A current category with no channels returns the placeholder without moving the
            // position.
            if (size() == 0 || get(categoryIndex).channels.size() == 0) {
                return channel;
            }
            // Here channelIndex is past the end, so the method moves to channel 0 of the next
            // category and retries. For example, with 3 categories, categoryIndex 2 and
            // channelIndex 5 in a 4-channel category, categoryIndex becomes 3. The retry then
            // clamps it to 1 at channel 0.
            if (categoryIndex < size()) {
	        	categoryIndex++;
	            channelIndex = 0;	            
            } else {
                channelIndex = 0;
                categoryIndex = 0;
            }
            return getCurrentChannel();
        }
    }

    /**
     * @return 当前节目信息
     */

    public Program getCurrentInfo() {
        try{
        	// Out-of-range indexes are not clamped here; they just produce an empty Program. The
        	// method returns the program at position 6 only when the channel has more than six.
        	if ((categoryIndex < size())&&(get(categoryIndex).channels.size() > 0)&&(channelIndex < get(categoryIndex).channels.size()))
	            if (get(categoryIndex).channels.get(channelIndex).programs.size() > 6){
	
	                return get(categoryIndex).channels.get(channelIndex).programs.get(6);
	          }          
        }catch(Exception e){
        	e.printStackTrace();
        }
        return new Program();
    }

    public Map<String, Integer> locateChannel(int id) {
        // The method finds the category, skipping slot 0, whose first and last channel ids enclose
        // id. The channel position is found by subtraction, which works because ids in those
        // categories are consecutive. For example, a category holding ids 10 to 14 maps id 12 to
        // channel index 2. With no match, the result is category 1, channel 0, stored under two
        // decoded keys.
        Map<String, Integer> result = new HashMap<String, Integer>();

        Integer categoryIndex = 1;
        Integer channelIndex = 0;

        // 首项是fav
        for (int i = 1; i < size(); i++) {
            if (get(i).channels.size() > 0 &&
                    id >= Integer.parseInt(get(i).channels.get(0).id) &&
                    id <= Integer.parseInt(get(i).channels.get(get(i).channels.size() - 1).id)) {
                categoryIndex = i;
                channelIndex = id - Integer.parseInt(get(i).channels.get(0).id);
                break;
            }
        }

        result.put(NPStringFogPlus.decode(new byte[]{}), categoryIndex);
        result.put(NPStringFogPlus.decode(new byte[]{}), channelIndex);

        return result;
    }

    public JSONArray toJsonArray(){
        // Each category becomes an object with its name and the toJson of each of its channels. If
        // a JSONException occurs, null is put in that category's place.
        JSONArray result = new JSONArray();
        for(Category category : this){
            JSONObject jCategory;
            try {
                jCategory = new JSONObject();
                jCategory.put(NPStringFogPlus.decode(new byte[]{}), category.name);
                JSONArray jChannels = new JSONArray();
                for (Channel channel : category.channels) {
                    jChannels.put(channel.toJson());
                }
                jCategory.put(NPStringFogPlus.decode(new byte[]{}), jChannels);
            } catch (JSONException e) {
                e.printStackTrace();
                jCategory = null;
            }
            result.put(jCategory);
        }
        return result;
    }
}
