// Stand-in for the minified helper holding a branch value.
package c.c.a.a.r0;

public class t$a {
    public static int m() {
        return 0;
    }
}
