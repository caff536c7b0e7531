// Stand-in for the minified helper holding a branch value.
package c.a.a;

public class e$c {
    public static int d;

    public static void g() {
    }
}
