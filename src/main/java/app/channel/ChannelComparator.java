package app.channel;

import java.io.File;
import java.util.Comparator;

/**
 * Orders the *.txt channel files by file name, so that a prefix before the name
 * (which ChannelList strips off) sets the order of their categories.
 */
public class ChannelComparator implements Comparator<File> {

    public ChannelComparator(ChannelList list) {
    }

    @Override
    public int compare(File a, File b) {
        return a.getName().compareTo(b.getName());
    }
}
