// Stand-in for the minified compat helper handing out a value for the app holder.
package b.h.a;

public class e {
    public static Object m() {
        return null;
    }
}
