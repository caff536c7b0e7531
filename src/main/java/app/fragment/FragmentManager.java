/*
 * Runs queued Runnables in FIFO order; actions queued while draining also run before
 * execPendingActions returns.
 */
package app.fragment;

import java.util.ArrayList;

public class FragmentManager {
    public static boolean DEBUG = false;
    public final ArrayList<Runnable> pendingActions = new ArrayList<>();

    public void execPendingActions() {
        while (!pendingActions.isEmpty()) {
            pendingActions.remove(0).run();
        }
    }
}
