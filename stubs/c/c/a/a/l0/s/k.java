// Stand-in for the minified helper holding a branch value.
package c.c.a.a.l0.s;

public class k {
    public static int h() {
        return 0;
    }
}
