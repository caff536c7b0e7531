package app.channel.popup;

/**
 * Branch value the launcher reads.
 */
public class q0 {
    public static int a;
}
