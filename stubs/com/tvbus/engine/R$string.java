// Stand-in for the TVBus engine's resource class, used as a delayed-post helper.
package com.tvbus.engine;

import android.os.Handler;

public class R$string {
    public static void f(Handler handler, Runnable runnable, long delay) {
        handler.postDelayed(runnable, delay);
    }
}
