package app.channel.data;

import android.app.Application;

/**
 * What the application start keeps: the application and the data it loaded.
 */
public class AppHolder {
    public Application application;
    public Object data;
}
