/*
 * Checks under Robolectric that ChannelList lists the files of its cache directory as JSON and
 * deletes a file chosen by index. Two one-line text files are written into a folder under the
 * app's cache dir, and ChannelList.cacheDir is pointed there first.
 */
package app.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import com.player.activity.MyApplication;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;

import nplus.n.p.NPStringFogPlus;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChannelListTest {

    private static void write(File file, String text) throws IOException {
        FileWriter writer = new FileWriter(file);
        writer.write(text);
        writer.close();
    }

    @Test
    public void listsTheFilesInCacheDirAndDeletesTheOneItNames() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MyApplication.appContext = app;
        File dir = new File(app.getCacheDir(), "lists");
        dir.mkdirs();
        // ChannelList reads this static path, so it must be set before listFilesAsJson is called.
        ChannelList.cacheDir = dir.getPath();
        write(new File(dir, "a.txt"), "CCTV-1,http://a/1");
        write(new File(dir, "b.txt"), "CCTV-2,http://b/2");

        // the hidden suffix and keys are "" here: every file passes, every key is ""
        JSONArray files = ChannelList.listFilesAsJson().getJSONArray(NPStringFogPlus.decode(new byte[]{}));
        assertEquals(2, files.length());
        File first = dir.listFiles()[0];
        // The entry holds the file's text with "\r\n" appended. It is compared against whichever
        // file listFiles returns first.
        assertEquals(new String(Files.readAllBytes(first.toPath())) + "\r\n",
                files.getJSONObject(0).getString(NPStringFogPlus.decode(new byte[]{})));

        // Index 1 deletes the file that listFiles returns first, as the next assertion shows.
        ChannelList.deleteFileAt(1);
        assertFalse(first.exists());
        assertEquals(1, dir.listFiles().length);
    }
}
