// Stand-in for the minified compat helper holding branch values.
package b.e.j;

public class a {
    public static int a_3;

    public static boolean h() {
        return false;
    }
}
