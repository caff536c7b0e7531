// Stand-in for the support library's Lifecycle and its State enum.
package support.lifecycle;

public abstract class Lifecycle {
    public enum State {
        DEFAULT
    }
}
