// Stand-in for the minified state-key hash helper (nested b_3).
package b.e.l.z;

public class b_2 {
    public static class b_3 {
        public static boolean b;

        public static int o(String s) {
            return s.hashCode();
        }

        public static void c() {
        }
    }
}
