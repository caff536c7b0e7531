// Stand-in for the minified helper holding a branch value.
package c.a.a.w;

public class a {
    public static boolean i() {
        return false;
    }
}
