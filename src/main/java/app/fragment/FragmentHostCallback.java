/*
 * Base for an object that hosts fragments for an activity: it owns a new FragmentManager and keeps
 * the activity, that same activity as its Context, a Handler, and a window animation id of 0.
 */
package app.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import androidx.core.util.Preconditions;
import androidx.fragment.app.FragmentActivity;

import nplus.n.p.NPStringFogPlus;

public abstract class FragmentHostCallback<E> extends FragmentContainer {
    public final FragmentManager manager = new FragmentManager();
    public final Handler handler;
    public final Activity activity;
    public final Context context;
    public final int windowAnimations;

    public FragmentHostCallback(FragmentActivity activity) {
        // new Handler() binds to the calling thread's Looper, so the constructor must run on a
        // thread that has one.
        Handler handler = new Handler();
        this.activity = activity;
        // A null activity throws NullPointerException here, before it is stored as the context.
        Preconditions.checkNotNull(activity,
                NPStringFogPlus.decode(new byte[]{}));
        this.context = activity;
        Preconditions.checkNotNull(handler,
                NPStringFogPlus.decode(new byte[]{}));
        this.handler = handler;
        this.windowAnimations = 0;
    }
}
