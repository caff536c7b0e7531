/*
 * Reads and writes user settings in the app's default SharedPreferences. The shared instance comes
 * from get(), which rebuilds it whenever MyApplication.appContext is no longer the context it was
 * made with. Getters fall back to fixed defaults (false, 0, "" or -1) when a key is absent.
 * Setters and toggles write through commit(), which stores the value before it returns. Favourites
 * and hidden categories are string sets keyed by name. Each toggle reads the current value through
 * its getter and stores the negation.
 */
package setting;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.channel.Channel;

import com.player.activity.MyApplication;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * The user's settings, kept in the default SharedPreferences of the app.
 */
public class MySettings {

    public static ArrayList<String> channelUrls = new ArrayList<String>();

    /**
     * Cached by get() and replaced, not reused, once the application context changes.
     */
    private static MySettings instance;

    public Context context;
    public SharedPreferences preferences;

    public MySettings(Context context) {
        this.context = context;
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static MySettings get() {
        // The check compares by identity, so a test that assigns a new appContext gets a fresh
        // instance bound to that context.
        if (instance == null || instance.context != MyApplication.appContext)
            instance = new MySettings(MyApplication.appContext);
        return instance;
    }

    // favourites, by channel name
    public boolean isChannelFavored(Channel channel) {
        // The empty default makes an absent key read as not favoured. Matching is by channel.name,
        // so two channels with the same name share one favourite flag.
        return preferences.getStringSet("favoriteChannels", new HashSet<String>()).contains(channel.name);
    }

    public void setFavoredChannel(Channel channel, boolean favored) {
        // The set is copied before it changes, because the set that getStringSet returns must not
        // be modified in place.
        Set<String> names = new HashSet<String>(preferences.getStringSet("favoriteChannels", new HashSet<String>()));
        // Adding a name already present, or removing one that is absent, leaves the set as it was,
        // so repeated calls end in the same state.
        if (favored)
            names.add(channel.name);
        else
            names.remove(channel.name);
        preferences.edit().putStringSet("favoriteChannels", names).commit();
    }

    // hidden categories, by category name
    public boolean isCategoryHide(String name) {
        return preferences.getStringSet("hiddenCategories", new HashSet<String>()).contains(name);
    }

    public void toggleHideCategory(String name) {
        Set<String> names = new HashSet<String>(preferences.getStringSet("hiddenCategories", new HashSet<String>()));
        // remove returns false when the name was absent, so one method both hides and shows. For
        // example, {"News"} toggled with "News" becomes {}, and toggling again gives {"News"}.
        if (!names.remove(name))
            names.add(name);
        preferences.edit().putStringSet("hiddenCategories", names).commit();
    }

    public void setProxy(String proxy) {
        preferences.edit().putString("proxy", proxy).commit();
    }

    public String getUserAgent() {
        return preferences.getString("userAgent", "");
    }

    public String getEncodedSource() {
        return preferences.getString("encodedSource", "");
    }

    /**
     * Defaults to 0 when no index was saved.
     */
    public int getCategoryIndex() {
        return preferences.getInt("categoryIndex", 0);
    }

    public int getChannelIndex() {
        return preferences.getInt("channelIndex", 0);
    }

    public void saveChannelIndex(int categoryIndex, int channelIndex) {
        // Both indexes go into one edit, so they are committed together.
        preferences.edit().putInt("categoryIndex", categoryIndex).putInt("channelIndex", channelIndex).commit();
    }

    // the booked programme: 1 group, 2 channel, 3 day slot, 4 programme (-1: none)
    public int getAppointment(int part) {
        // The key is built by appending the part number, e.g. part 3 reads "appointment3". A part
        // with no stored value reads -1.
        return preferences.getInt("appointment" + part, -1);
    }

    public long getAppointTs() {
        return preferences.getLong("appointTs", 0);
    }

    /**
     * These int settings read 0 when unset, and each save method commits its one key.
     */
    public int getScreenScale() {
        return preferences.getInt("screenScale", 0);
    }

    public void saveScreenScale(int value) {
        preferences.edit().putInt("screenScale", value).commit();
    }

    public int getMediaCodec() {
        return preferences.getInt("mediaCodec", 0);
    }

    public void saveMediaCodec(int value) {
        preferences.edit().putInt("mediaCodec", value).commit();
    }

    public int getChannelListStyle() {
        return preferences.getInt("channelListStyle", 0);
    }

    public void saveChannelListStyle(int value) {
        preferences.edit().putInt("channelListStyle", value).commit();
    }

    public int getTimeOut() {
        return preferences.getInt("timeOut", 0);
    }

    public void saveTimeOut(int value) {
        preferences.edit().putInt("timeOut", value).commit();
    }

    /**
     * These string settings read "" when unset.
     */
    public String getProvince() {
        return preferences.getString("province", "");
    }

    public void saveProvince(String value) {
        preferences.edit().putString("province", value).commit();
    }

    public String getChannelUrl() {
        return preferences.getString("channelUrl", "");
    }

    public void saveChannelUrl(String value) {
        preferences.edit().putString("channelUrl", value).commit();
    }

    public String getSelectedOption() {
        return preferences.getString("option", "");
    }

    public void saveOption(String value) {
        preferences.edit().putString("option", value).commit();
    }

    public boolean isShowTime() {
        return preferences.getBoolean("showTime", false);
    }

    /**
     * An unset flag reads false, so the first toggle stores true. The read and the write are
     * separate calls, not one atomic step.
     */
    public void toggleShowTime() {
        preferences.edit().putBoolean("showTime", !isShowTime()).commit();
    }

    public boolean isShowNetSpeed() {
        return preferences.getBoolean("showNetSpeed", false);
    }

    public void toggleShowNetSpeed() {
        preferences.edit().putBoolean("showNetSpeed", !isShowNetSpeed()).commit();
    }

    public boolean isEyeProtectMode() {
        return preferences.getBoolean("eyeProtectMode", false);
    }

    public void toggleEyeProtectMode() {
        preferences.edit().putBoolean("eyeProtectMode", !isEyeProtectMode()).commit();
    }

    public boolean isChannelNumHide() {
        return preferences.getBoolean("channelNumHide", false);
    }

    public void toggleHideChannelNum() {
        preferences.edit().putBoolean("channelNumHide", !isChannelNumHide()).commit();
    }

    public boolean isEpg() {
        return preferences.getBoolean("epg", false);
    }

    public void toggleEpg() {
        preferences.edit().putBoolean("epg", !isEpg()).commit();
    }

    public boolean isShiJiListStyle() {
        return preferences.getBoolean("shiJiListStyle", false);
    }

    public void toggleShiJiListStyle() {
        preferences.edit().putBoolean("shiJiListStyle", !isShiJiListStyle()).commit();
    }

    public boolean isShowEpgList() {
        return preferences.getBoolean("showEpgList", false);
    }

    public void toggleShowEpgList() {
        preferences.edit().putBoolean("showEpgList", !isShowEpgList()).commit();
    }

    public boolean isQuickExitStyle() {
        return preferences.getBoolean("quickExitStyle", false);
    }

    public void toggleExitStyle() {
        preferences.edit().putBoolean("quickExitStyle", !isQuickExitStyle()).commit();
    }

    public boolean isUseP2P() {
        return preferences.getBoolean("useP2P", false);
    }

    public void toggleUseP2p() {
        preferences.edit().putBoolean("useP2P", !isUseP2P()).commit();
    }

    public boolean isUseWebDiy() {
        return preferences.getBoolean("useWebDiy", false);
    }

    public void toggleUseWebDiy() {
        preferences.edit().putBoolean("useWebDiy", !isUseWebDiy()).commit();
    }

    public boolean isRememberPlay() {
        return preferences.getBoolean("rememberPlay", false);
    }

    public void toggleRememberPlay() {
        preferences.edit().putBoolean("rememberPlay", !isRememberPlay()).commit();
    }

    public boolean isRememberURLIndex() {
        return preferences.getBoolean("rememberURLIndex", false);
    }

    public void toggleRememberURLIndex() {
        preferences.edit().putBoolean("rememberURLIndex", !isRememberURLIndex()).commit();
    }

    public boolean isSwitchChannelInAll() {
        return preferences.getBoolean("switchChannelInAll", false);
    }

    public void toggleSwitchChannelInAll() {
        preferences.edit().putBoolean("switchChannelInAll", !isSwitchChannelInAll()).commit();
    }

    public boolean isReverseSwitchStyle() {
        return preferences.getBoolean("reverseSwitchStyle", false);
    }

    public void toggleSwitchStyle() {
        preferences.edit().putBoolean("reverseSwitchStyle", !isReverseSwitchStyle()).commit();
    }

    public boolean isStartAtPowerOn() {
        return preferences.getBoolean("startAtPowerOn", false);
    }

    public void toggleStartAtPowerOn() {
        preferences.edit().putBoolean("startAtPowerOn", !isStartAtPowerOn()).commit();
    }

    public boolean isShowSeekBack() {
        return preferences.getBoolean("showSeekBack", false);
    }

    public void toggleShowSeekBack() {
        preferences.edit().putBoolean("showSeekBack", !isShowSeekBack()).commit();
    }

    /**
     * Removes every key in this preference file, including favourites, hidden categories and saved
     * indexes, so later reads return their defaults.
     */
    public void clearSettings() {
        preferences.edit().clear().commit();
    }
}
