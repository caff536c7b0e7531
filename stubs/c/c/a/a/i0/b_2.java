// Stand-in for the minified helper holder (nested b_3).
package c.c.a.a.i0;

public class b_2 {
    public static class b_3 {
        public static void v() {
        }
    }
}
