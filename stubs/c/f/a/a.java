// Stand-in for the minified helper: append, text size and a table-slice decoder.
package c.f.a;

import android.widget.TextView;

import app.player.bridge.PlayerBridge;

public class a {
    public static int a;

    public static void g() {
    }

    public static void o(StringBuilder builder, Object value) {
        builder.append(value);
    }

    public static String m(short[] table, int start, int length, int key) {
        return PlayerBridge.decodeString(table, start, length, key);
    }

    public static void k(TextView view, int unit, float size) {
        view.setTextSize(unit, size);
    }
}
