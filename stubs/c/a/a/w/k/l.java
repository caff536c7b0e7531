// Stand-in for the minified helper holding a branch value.
package c.a.a.w.k;

public class l {
    public static boolean p() {
        return false;
    }
}
