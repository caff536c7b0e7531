// Stand-in for the minified AppCompat menu helper (nested d_3: branch values).
package b.b.o.i;

public class d_2 {
    public static class d_3 {
        public static int d;

        public static int g() {
            return 0;
        }

        public static boolean f(String s) {
            return false;
        }
    }
}
