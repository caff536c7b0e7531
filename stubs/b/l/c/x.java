// Stand-in for the minified state-key hash helper.
package b.l.c;

public class x {
    public static boolean c_4;

    public static int h(String s) {
        return s.hashCode();
    }

    public static int p() {
        return 0;
    }
}
