// Stand-in for the minified ActionBarOverlayLayout helper: a branch value.
package androidx.appcompat.widget;

public class ActionBarOverlayLayout$b {
    public static boolean a;
}
