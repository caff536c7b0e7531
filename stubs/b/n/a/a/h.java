// Stand-in for the minified helper holder (nested e: a branch value).
package b.n.a.a;

public class h {
    public static class e {
        public static boolean ab() {
            return false;
        }
    }
}
