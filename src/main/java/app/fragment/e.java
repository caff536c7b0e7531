package app.fragment;

/**
 * Fragment state check the launcher reads.
 */
public class e {
    public static int o() {
        return 0;
    }
}
