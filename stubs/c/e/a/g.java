// Stand-in for the minified helper called for its side effect only.
package c.e.a;

public class g {
    public static void c() {
    }
}
