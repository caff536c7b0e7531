package app.channel.popup;

/**
 * Branch values the launcher reads.
 */
public class e1 {
    public static int q;

    public static boolean w() {
        return false;
    }
}
