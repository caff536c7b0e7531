// Stand-in for the minified helper that registers the app holder, with branch values.
package c.c.a.a.m0;

import app.channel.data.AppHolder;

public class m {
    public static int a;

    public static void j(Object value, AppHolder holder) {
    }

    public static boolean n() {
        return false;
    }
}
