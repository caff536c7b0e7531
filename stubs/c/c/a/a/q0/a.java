// Stand-in for the minified helper holding a branch value.
package c.c.a.a.q0;

public class a {
    public static boolean c;
}
