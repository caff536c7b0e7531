// Stand-in for the string-hiding runtime the app was built with: it decodes nothing and gives the bytes back as they are.
package nplus.n.p;

public final class NPStringFogPlus {
    public static String decode(byte[] data) {
        return new String(data);
    }
}
