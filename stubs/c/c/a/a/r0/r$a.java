// Stand-in for the minified helper that creates the app holder, with branch values.
package c.c.a.a.r0;

import app.channel.data.AppHolder;

public class r$a {
    public static boolean a;

    public static AppHolder b() {
        return new AppHolder();
    }

    public static Object j() {
        return null;
    }

    public static void g() {
    }
}
