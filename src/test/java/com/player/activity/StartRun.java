package com.player.activity;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import app.channel.ChannelList;
import app.channel.popup.Dimens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The README's start run (not part of `mvn test`): the launcher as the host would start it, then PlayerActivity,
 * printing how far each gets and what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartRun {

    @Test
    public void start() throws Exception {
        // the two steps of the hidden start that the rest of the app reads
        MyApplication.appContext = RuntimeEnvironment.getApplication();
        new Dimens(MyApplication.appContext);

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(MyApplication.appContext.getPackageName());
        ResolveInfo info = MyApplication.appContext.getPackageManager().resolveActivity(launcher, 0);
        System.out.println("launcher: " + (info == null ? "none" : info.activityInfo.name));

        // LoginActivity's constructor runs its state machine on hidden keys: give it two seconds
        Thread login = new Thread(() -> {
            try {
                android.os.Looper.prepare();
                new LoginActivity();
                System.out.println("LoginActivity: constructed");
            } catch (Throwable e) {
                System.out.println("LoginActivity stopped: " + e);
            }
        });
        login.setDaemon(true);
        login.start();
        login.join(2000);
        if (login.isAlive()) {
            System.out.println("LoginActivity: its constructor stays in its first state (every key is hidden)");
        }

        ActivityController<PlayerActivity> player = Robolectric.buildActivity(PlayerActivity.class);
        try {
            player.setup();
            System.out.println("PlayerActivity: started");
        } catch (Throwable e) {
            System.out.println("PlayerActivity stopped in onCreate: " + e);
        }
        PlayerActivity activity = player.get();
        System.out.println("screen: scale " + (activity.settings == null ? "-" : activity.settings.getScreenScale())
                + ", main player " + (activity.mainPlayer == null ? "none" : "shown")
                + ", channel list " + (PlayerActivity.channelList == null ? "not read"
                        : PlayerActivity.channelList.getCurrentChannel().name)
                + ", channel popup " + (activity.channelPopup == null ? "not built" : "built")
                + ", settings menu " + (activity.settingsMenu == null ? "not built" : "built")
                + ", position " + ChannelList.categoryIndex + "/" + ChannelList.channelIndex);
    }
}
