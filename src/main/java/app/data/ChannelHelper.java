package app.data;

import android.content.Context;
import android.content.pm.PackageManager;

import com.player.activity.MyApplication;

import nplus.n.p.NPStringFogPlus;

public class ChannelHelper {

    /**
     * ChannelList runs the Base64-decoded encoded source through this. No key or cipher is
     * anywhere in the code, so this is the plainest reversible transform: the bytes as they are
     * (as NPStringFogPlus.decode gives its bytes back).
     */
    public static byte[] encrypt(byte[] data) {
        return data;
    }

    public static String getVersionName() {
        Context context = MyApplication.appContext;
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    // a source that carries the (hidden) marker
    public static boolean isMarked(String url) {
        return url.contains(NPStringFogPlus.decode(new byte[]{}));
    }

    public static String join(String a, String b) {
        return a + b;
    }
}
