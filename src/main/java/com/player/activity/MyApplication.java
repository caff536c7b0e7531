/*
 * Runs the application's startup work in onCreate as a dispatch loop: a key string is passed to
 * b_2.b_3.o or x.h, the int result picks a switch case, and the case runs one step and chooses the
 * next key. Steps call super.onCreate, point the static appContext at this instance, create an
 * AppHolder linked to this application and later fill its data field. The loops exit only through
 * the two cases that return, so the order in which steps run depends on the values those lookups
 * return.
 */
package com.player.activity;

import android.app.Application;
import android.content.Context;

import androidx.appcompat.widget.SearchView$d;
import androidx.fragment.app.Fragment$a;

import app.channel.data.AppHolder;
import app.channel.popup.ChannelListPopup2;

import b.b.k.a;
import b.e.e.b.g;
import b.e.k.c_2;
import b.e.l.z.b_2;
import b.l.c.x;
import b.n.a.a.h;

import c.a.a.e$c;
import c.c.a.a.l0.s.o;
import c.c.a.a.m0.d_2;
import c.c.a.a.m0.m;
import c.c.a.a.r0.r$a;
import c.c.a.a.v;

import nplus.n.p.NPStringFogPlus;

public class MyApplication extends Application {
    /**
     * Null until the case that assigns it has run inside onCreate.
     */
    public static Context appContext;

    @Override
    public void onCreate() {
        // Stays null until the AppHolder-creating case stores its object, and only on that case's
        // b_2.b_3.b path; later cases read holder.
        AppHolder holder = null;
        String stateKey = NPStringFogPlus.decode(new byte[]{});
        // state machine: each decoded key is hashed into the next state to run
        dispatch: while (true) {
            // Each continue dispatch lands here and recomputes state from the newest stateKey.
            int state = b_2.b_3.o(stateKey);
            // The inner loop lets a case set state directly and continue without going back
            // through dispatch.
            while (true) {
                resetState: {
                    // break fallbackState and break resetState each reach a stateKey assignment
                    // and leave the inner loop, so the next state comes from b_2.b_3.o.
                    fallbackState: {
                        String nextKey;
                        // break nextState falls into the nextKey assignment after this block,
                        // while break rehash skips it and keeps the nextKey already chosen; both
                        // then look up state through x.h.
                        rehash: {
                            nextState: {
                                switch (state) {
                                    case 1737860:
                                        // This is the only call to super.onCreate, so this case
                                        // has to be reached for the framework's Application setup
                                        // to run.
                                        super.onCreate();
                                        if (ChannelListPopup2.count >= 0) {
                                            break resetState;
                                        }
                                        stateKey = NPStringFogPlus.decode(new byte[]{});
                                        continue dispatch;
                                    case 1739687:
                                        {
                                            a.c_2.c();
                                            if (g.e) {
                                                stateKey = NPStringFogPlus.decode(new byte[]{});
                                                continue dispatch;
                                            }
                                            break fallbackState;
                                        }
                                    case 1739766:
                                        {
                                            // The new AppHolder gets its back reference to this
                                            // application before anything else reads it.
                                            AppHolder created = r$a.b();
                                            created.application = this;
                                            if (b_2.b_3.b) {
                                                // On this path the next state is computed at once
                                                // and holder keeps the new object; the other path
                                                // leaves holder unchanged.
                                                state = b_2.b_3.o(NPStringFogPlus.decode(new byte[]{}));
                                                holder = created;
                                                // continue restarts the inner loop with the state
                                                // just set, skipping the x.h lookup.
                                                continue;
                                            }
                                            break nextState;
                                        }
                                    case 1741798:
                                        if (!((o.e) null).m) {
                                            nextKey = NPStringFogPlus.decode(new byte[]{});
                                            break rehash;
                                        }
                                        break fallbackState;
                                    case 1742280:
                                        m.j(b.h.a.e.m(), holder);
                                        if (d_2.a <= 0) {
                                            break nextState;
                                        }
                                        nextKey = NPStringFogPlus.decode(new byte[]{});
                                        break rehash;
                                    case 1743533:
                                        {
                                            ((h.e) null).ab();
                                            if (m.n()) {
                                                break fallbackState;
                                            }
                                            // A plain break leaves the switch and reaches the
                                            // stateKey assignment just after it.
                                            break;
                                        }
                                    case 1743620:
                                        // From this step on, appContext refers to this Application
                                        // instance.
                                        appContext = this;
                                        if (e$c.d == 0) {
                                            stateKey = NPStringFogPlus.decode(new byte[]{});
                                            continue dispatch;
                                        }
                                        break nextState;
                                    case 1743717:
                                        if (!d_2.o()) {
                                            nextKey = NPStringFogPlus.decode(new byte[]{});
                                            break rehash;
                                        }
                                        break fallbackState;
                                    case 1747376:
                                        {
                                            x.p();
                                            if (c.a.a.w.a.i()) {
                                                nextKey = NPStringFogPlus.decode(new byte[]{});
                                                break rehash;
                                            }
                                            break fallbackState;
                                        }
                                    case 1748858:
                                        {
                                            b.a.b_2.p();
                                            Fragment$a.n();
                                            // Returning ends onCreate; this case and the
                                            // data-filling case are the only exits from the loops.
                                            return;
                                        }
                                    case 1749970:
                                        // Fills holder.data and ends onCreate; holder must already
                                        // be set by the AppHolder case, or this assignment throws
                                        // NullPointerException.
                                        holder.data = ((o.e) null).n();
                                        return;
                                    case 1754481:
                                        if (SearchView$d.o()) {
                                            // A plain break, as in the earlier case, goes to the
                                            // stateKey assignment after the switch.
                                            break;
                                        }
                                        break resetState;
                                    case 1758592:
                                        if (m.a < 0) {
                                            nextKey = NPStringFogPlus.decode(new byte[]{});
                                            break rehash;
                                        }
                                        break nextState;
                                    case 1758990:
                                        if (c_2.o() < 0) {
                                            stateKey = NPStringFogPlus.decode(new byte[]{});
                                            continue dispatch;
                                        }
                                        break nextState;
                                    case 1759583:
                                        if (b.e.j.a.a_3 < 0) {
                                            stateKey = NPStringFogPlus.decode(new byte[]{});
                                            continue dispatch;
                                        }
                                        break fallbackState;
                                    // Any state without its own case lands here, runs these calls
                                    // and continues through fallbackState, so an unmatched value
                                    // keeps the loop going.
                                    default:
                                        {
                                            v.n();
                                            c.f.a.a.g();
                                            break fallbackState;
                                        }
                                }
                                // Reached only by a plain break out of the switch; the break below
                                // then exits the inner loop back to dispatch.
                                stateKey = NPStringFogPlus.decode(new byte[]{});
                                break;
                            }
                            // Reached by break nextState; sets the key for the x.h lookup.
                            nextKey = NPStringFogPlus.decode(new byte[]{});
                        }
                        // Both the nextState and the rehash paths end here, where x.h's result
                        // becomes the next state without going through dispatch.
                        state = x.h(nextKey);
                        continue;
                    }
                    // Reached only by break fallbackState.
                    stateKey = NPStringFogPlus.decode(new byte[]{});
                    break;
                }
                // Reached only by break resetState; the break then returns control to dispatch.
                stateKey = NPStringFogPlus.decode(new byte[]{});
                break;
            }
        }
    }
}
