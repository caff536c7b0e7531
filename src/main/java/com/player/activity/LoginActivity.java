/*
 * Shows a waiting screen. onCreate lays out a root view with a chosen background, a rotating
 * spinner sized from the screen and a message. It also hands intents for MainActivity and
 * TVService to a helper, fills a five-entry request array and starts a thread that calls a() on a
 * poller. The poller's callback measures the time since startTime and, through the Handler made in
 * the constructor, posts a step that may pass a PlayerActivity intent to b.a.b_2.e.
 * onRequestPermissionsResult checks grant codes and may restart the poller thread or send that
 * intent. Each method loops over a switch whose case is chosen by an int derived from a decoded
 * key.
 */
package com.player.activity;

import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ActionBarOverlayLayout$b;
import androidx.appcompat.widget.SearchView$d;
import androidx.appcompat.widget.Toolbar$g$a;
import androidx.fragment.app.Fragment$a;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import b.b.d_2;
import b.b.k.h;
import b.b.k.k;
import b.b.o.i.d_2$c$a;
import b.b.p.w$d_2$b;
import b.e.k.c_2;
import b.e.l.n;
import b.h.a.b_2$a;
import app.fragment.e;
import b.h.a.j$b;
import app.fragment.q;
import b.l.c.s;
import b.l.c.x;

import c.a.a.e$g;
import c.a.a.w.k.l;
import c.c.a.a.j0.e$c;
import c.c.a.a.l0.s.o;
import c.c.a.a.m0.m;
import c.c.a.a.r0.r$a;
import c.c.a.a.r0.t$a;
import c.c.a.a.v;
import app.channel.popup.e1;
import app.channel.popup.f0;
import app.channel.popup.Dimens;
import app.channel.popup.q0;
import c.e.d.g;

import com.gsoft.mitv.MainActivity;
import com.tvbus.engine.R$string;
import com.tvbus.engine.TVService;

import nplus.n.p.NPStringFogPlus;

/**
 * The constructor, onCreate, onRequestPermissionsResult, the poller callback and the runnable it
 * posts all work the same way. A decoded key is turned into an int by x.h or by b.e.l.z.b_2.b_3.o,
 * and the switch runs the matching case. That case returns, throws, sets the next int itself and
 * continues, or leaves through a labelled break that picks the next key. Which function is applied
 * depends on the exit taken, and the pairing differs between methods. Values a later case needs
 * are parked in locals declared before the loops, because a variable declared in a case block ends
 * with it.
 */
public class LoginActivity extends h{
    // Encoded table from which the ids and strings below are decoded.
    private static final short[] encodedTable = {};

    /**
     * Found in onCreate by case 1758430 using an int made from messageKey. Case 1738908 then sets
     * its colour from textColor and its text from slice 25, length 9 of encodedTable, so that case
     * relies on this field being assigned first.
     */
    public TextView messageView;
    /**
     * Built in case 1758067 with this activity as its argument. Its b_4 callback carries the timed
     * hand-off, and c_4 is set to ignore its input. onCreate and onRequestPermissionsResult each
     * copy this field to a local after a non-null check, and later start a new Thread that calls
     * a() on that copy.
     */
    public g poller;
    /**
     * Looked up in case 1754388. Case 1743646 makes its layout params a square one eighth of the
     * screen height, and case 1747370 attaches the rotation to it.
     */
    public ImageView spinner;

    /**
     * Set from Toolbar$g$a.k() right after super.onCreate. The poller callback takes a later
     * reading of the same method and subtracts this one to get the elapsed time.
     */
    public long startTime;

    /**
     * Written only when the constructor returns normally, from the Handler made in case 1748476.
     * The poller callback copies it and passes it, with the runnable and the delay, to R$string.f.
     */
    public Handler uiHandler;

    /**
     * Each of the three loading cases writes this field before its null test, so it holds the last
     * result even when that result was null. Only non-null results reach backgroundDrawable and
     * get applied to rootLayout.
     */
    public Drawable background;
    /**
     * Cast from the result of c.e.b.a.r in case 1749387, and later given backgroundDrawable by
     * case 1747797.
     */
    public RelativeLayout rootLayout;

    /**
     * The only normal exit is case 1749330, which copies the local handler into uiHandler. Case
     * 1741302 ends construction with a RuntimeException, and every other case moves on to another
     * key, so the loop runs until one of those two cases is reached.
     */
    public LoginActivity() {
        // Stays null until case 1748476 stores a Handler here, which it does only when
        // c.c.a.a.l0.s.k.h() is positive. If the return case comes first, uiHandler is left null.
        Handler handler = null;
        // Each step is chosen by the hash of a decoded key.
        String _initOrder = NPStringFogPlus.decode(new byte[]{});
        // Each pass of this outer loop applies x.h to _initOrder. A plain break from the switch
        // and every continue restart arrive here with a new _initOrder.
        restart: while (true) {
            int _initState = x.h(_initOrder);
            while (true) {
                String _initOrder2;
                // Leaving resolve with a key in _initOrder2 hands that key to b.e.l.z.b_2.b_3.o at
                // the bottom of the inner loop. Leaving fallback first sets _initOrder2 to the key
                // decoded right after this block, so every case that breaks fallback goes on with
                // that same key.
                resolve: {
                    fallback: {
                        switch (_initState) {
                            case 1740110:
                                if (!m.n()) {
                                    _initOrder2 = NPStringFogPlus.decode(new byte[]{});
                                    break resolve;
                                }
                                break fallback;
                            case 1741302:
                                {
                                    // The result of the call is ignored and the throw is
                                    // unconditional, so any path that lands on this case aborts
                                    // construction of the activity.
                                    k.i.ak();
                                    throw new RuntimeException();
                                }
                            case 1742121:
                                if (e1.q < 0) {
                                    _initOrder2 = NPStringFogPlus.decode(new byte[]{});
                                    break resolve;
                                }
                                break fallback;
                            case 1742608:
                                // When SearchView$d.a_3 is true, the outer loop restarts with a
                                // new key through x.h. When it is false, the new key takes the
                                // b.e.l.z.b_2.b_3.o route instead.
                                if (SearchView$d.a_3) {
                                    _initOrder = NPStringFogPlus.decode(new byte[]{});
                                    continue restart;
                                }
                                _initOrder2 = NPStringFogPlus.decode(new byte[]{});
                                break resolve;
                            case 1742725:
                                if (!StaggeredGridLayoutManager.d_2.e) {
                                    _initOrder2 = NPStringFogPlus.decode(new byte[]{});
                                    break resolve;
                                }
                                break fallback;
                            case 1744167:
                                if (!Toolbar$g$a.a) {
                                    _initOrder = NPStringFogPlus.decode(new byte[]{});
                                    continue restart;
                                }
                                _initOrder2 = NPStringFogPlus.decode(new byte[]{});
                                break resolve;
                            case 1747675:
                                if (e1.q < 0) {
                                    _initOrder2 = NPStringFogPlus.decode(new byte[]{});
                                    break resolve;
                                }
                                // This plain break from the switch is taken only when e1.q is not
                                // negative. It replaces _initOrder after the switch and returns to
                                // the outer loop.
                                break;
                            case 1747858:
                                // Both outcomes decode a key and go through resolve. t$a.m() is
                                // still called, and whether it returns 0 only decides which key
                                // follows.
                                if (t$a.m() == 0) {
                                    _initOrder2 = NPStringFogPlus.decode(new byte[]{});
                                    break resolve;
                                }
                                _initOrder2 = NPStringFogPlus.decode(new byte[]{});
                                break resolve;
                            case 1748414:
                                if (t$a.m() == 0) {
                                    break;
                                }
                                _initOrder2 = NPStringFogPlus.decode(new byte[]{});
                                break resolve;
                            case 1748476:
                                {
                                    // Android's no-argument Handler binds to the Looper of the
                                    // thread that creates it. Work later posted through uiHandler
                                    // therefore runs on the thread that constructed this activity,
                                    // whichever thread posts it.
                                    Handler created = new Handler();
                                    // Only a positive c.c.a.a.l0.s.k.h() keeps the Handler and
                                    // sets the next int directly. Otherwise the new Handler is
                                    // dropped and a decoded key is resolved instead.
                                    if (c.c.a.a.l0.s.k.h() > 0) {
                                        _initState = b.e.l.z.b_2.b_3.o(NPStringFogPlus.decode(new byte[]{}));
                                        handler = created;
                                        continue;
                                    }
                                    _initOrder2 = NPStringFogPlus.decode(new byte[]{});
                                    break resolve;
                                }
                            case 1749330:
                                // This is the single place uiHandler is written. The local may
                                // still be null here if case 1748476 never stored one.
                                uiHandler = handler;
                                return;
                            case 1753513:
                                if (!d_2.a) {
                                    _initOrder2 = NPStringFogPlus.decode(new byte[]{});
                                    break resolve;
                                }
                                _initOrder2 = NPStringFogPlus.decode(new byte[]{});
                                break resolve;
                            case 1755070:
                                {
                                    // Only the call matters here. The case then leaves the switch
                                    // through a plain break, so the outer loop picks the next key
                                    // with x.h.
                                    c.e.a.g.c();
                                    break;
                                }
                            case 1755203:
                                if (!e1.w()) {
                                    _initOrder2 = NPStringFogPlus.decode(new byte[]{});
                                    break resolve;
                                }
                                _initOrder = NPStringFogPlus.decode(new byte[]{});
                                continue restart;
                            case 1758418:
                                if (!d_2.a) {
                                    _initOrder2 = NPStringFogPlus.decode(new byte[]{});
                                    break resolve;
                                }
                                break;
                            // Any int without its own case lands here. A non-positive x.p() sends
                            // it to the fallback key, and a positive one sends it to another
                            // decoded key.
                            default:
                                if (x.p() <= 0) {
                                    break fallback;
                                }
                                _initOrder2 = NPStringFogPlus.decode(new byte[]{});
                                break resolve;
                        }
                        // Reached by a plain break from the switch. The inner loop is left, and
                        // the outer loop applies x.h to this key.
                        _initOrder = NPStringFogPlus.decode(new byte[]{});
                        break;
                    }
                    _initOrder2 = NPStringFogPlus.decode(new byte[]{});
                }
                // Both resolve and fallback end here, so their keys go through b.e.l.z.b_2.b_3.o,
                // unlike the outer loop, which uses x.h.
                _initState = b.e.l.z.b_2.b_3.o(_initOrder2);
            }
        }
    }

    /**
     * Sets up the screen over many cases. These are super.onCreate and startTime in case 1742666,
     * then the root layout and background, spinner size and rotation, message text and colour,
     * helper intents, the request array and the poller thread. The method returns only from cases
     * 1743720 and 1755513, and case 1752338 throws. Every other case continues to another key, so
     * which steps run depends on the key sequence.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // These locals carry values from one case to another. A case that computes something a
        // later case needs stores it here just before moving on, because a variable declared
        // inside a case block is gone once that case ends.
        ViewGroup.LayoutParams params = null;
        Point point = null;
        g pollerRef = null;
        String permission = null;
        String[] permissions = null;
        // Set to 1 by case 1748993. Case 1753829 uses it as the index it writes, and case 1742257
        // passes it as the request code, so both read 1 on that path and 0 otherwise.
        int requestCode = 0;
        // Starts at 0 and becomes 49222 in case 1739367 or 29211 in case 1744043. Every
        // encodedTable slice read in this method passes the current seed, so a slice read before
        // either of those cases has run uses 0.
        int seed = 0;
        // Set to 2 by case 1753829 and used as the index in case 1742257. On the full path, the
        // five request entries are therefore written at 0, 1, 2, 3 and 4, in that order.
        int slot = 0;
        // Holds encodedTable only after the branch of case 1742666 where b.e.e.b.g.k() is false.
        // Case 1749387 reads its slice 4, length 3 for the root layout lookup.
        short[] table = null;
        // Set to -1 in case 1747370 and passed with messageView in case 1738908. -1 has all 32
        // bits set, which as an ARGB colour int is opaque white.
        int textColor = 0;
        Drawable backgroundDrawable = null;
        // Given encodedTable by case 1758067 when e$g.b_4 is 0. Case 1754388 reads slice 19,
        // length 3 from it for the spinner lookup.
        short[] idTable = null;
        // Decoded from slice 22, length 3 in case 1747370. Case 1758430 turns it into the int for
        // the message view lookup.
        String messageKey = null;
        String _initOrder = NPStringFogPlus.decode(new byte[]{});
        while (true) {
            int _initState = x.h(_initOrder);
            while (true) {
                String _initOrder2;
                resolve: {
                    String branchKey;
                    String versionKey;
                    String skipKey;
                    Drawable loaded;
                    short[] tableRef;
                    String drawableKey;
                    switch (_initState) {
                        case 1738402:
                            {
                                // Reads index 0 of encodedTable, the one entry that none of the
                                // slices in this file covers. The slices run back to back from 1:
                                // 1+3=4, 4+3=7, 7+12=19, 19+3=22, 22+3=25, 25+9=34, 34+12=46,
                                // 46+41=87, 87+41=128, 128+35=163, 163+40=203 and 203+32=235.
                                short first = LoginActivity.encodedTable[0];
                                int shifted = first + 14686;
                                int squared = first * first + 215678596;
                                // Since 14686*14686 is 215678596, the value is -(first-14686)^2 in
                                // exact arithmetic, so it is not positive and the second key is
                                // chosen; for first 0 it is 215678596-431357192=-215678596. Int
                                // overflow changes this: for first -32768, squared+squared wraps
                                // to -1716126456 and the result is +2043085180, which picks the
                                // first key.
                                _initOrder2 = shifted * shifted - (squared + squared) > 0
                                        ? NPStringFogPlus.decode(new byte[]{})
                                        : NPStringFogPlus.decode(new byte[]{});
                                break resolve;
                            }
                        case 1738788:
                            {
                                // The result of StaggeredGridLayoutManager.d_2.p() is ignored. A
                                // non-zero e.o() sets the next int directly, while 0 leaves the
                                // switch for the outer loop.
                                StaggeredGridLayoutManager.d_2.p();
                                if (e.o() != 0) {
                                    _initState = b.e.l.z.b_2.b_3.o(NPStringFogPlus.decode(new byte[]{}));
                                    continue;
                                }
                                break;
                            }
                        case 1738908:
                            // Needs messageView from case 1758430 and textColor from case 1747370.
                            // The text comes from slice 25, length 9 of encodedTable, read with
                            // the current seed.
                            b.b.k.a.c_2.o(messageView, textColor);
                            c_2.p(messageView, Toolbar$g$a.b(LoginActivity.encodedTable, 25, 9, seed));
                            // API level 23 is the first on which Android grants dangerous
                            // permissions at run time. Devices at 23 or above take versionKey
                            // through b.e.l.z.b_2.b_3.o, and older ones take skipKey through x.h.
                            if (Build.VERSION.SDK_INT >= 23) {
                                versionKey = NPStringFogPlus.decode(new byte[]{});
                                _initState = b.e.l.z.b_2.b_3.o(versionKey);
                                continue;
                            }
                            skipKey = NPStringFogPlus.decode(new byte[]{});
                            _initState = x.h(skipKey);
                            continue;
                        case 1739260:
                            {
                                // The string is StaggeredGridLayoutManager.d_2.n(this) followed by
                                // slice 7, length 12 of encodedTable, and f0.d turns it into a
                                // Drawable. A null result sends the loop to drawableKey, while a
                                // non-null one is copied to backgroundDrawable for case 1747797.
                                StringBuilder builder = new StringBuilder();
                                c.f.a.a.o(builder, StaggeredGridLayoutManager.d_2.n(this));
                                v.h(builder, SearchView$d.c(LoginActivity.encodedTable, 7, 12, seed));
                                loaded = f0.d(Fragment$a.e(builder));
                                background = loaded;
                                if (loaded == null) {
                                    drawableKey = NPStringFogPlus.decode(new byte[]{});
                                    _initState = x.h(drawableKey);
                                    continue;
                                }
                                _initState = x.h(NPStringFogPlus.decode(new byte[]{}));
                                tableRef = table;
                                table = tableRef;
                                backgroundDrawable = loaded;
                                continue;
                            }
                        case 1739367:
                            // This seed, like the one set in case 1744043, applies to every slice
                            // read that follows until the other case overwrites it.
                            seed = 49222;
                            _initOrder2 = NPStringFogPlus.decode(new byte[]{});
                            break resolve;
                        case 1740354:
                            {
                                ((b.n.a.a.h.e) null).ab();
                                if (b.b.o.i.d_2.d_3.d > 0) {
                                    branchKey = NPStringFogPlus.decode(new byte[]{});
                                    _initState = x.h(branchKey);
                                    continue;
                                }
                                _initState = b.e.l.z.b_2.b_3.o(NPStringFogPlus.decode(new byte[]{}));
                                continue;
                            }
                        case 1742257:
                            // Completes the request array. Index slot, which is 2 on the full
                            // path, comes from slice 163, length 40. Index 3 gets the name kept by
                            // case 1742942, and stays null when that case's check returned 0.
                            // Index 4 comes from slice 203, length 32.
                            permissions[slot] = b.i.a.a.d_2.o(LoginActivity.encodedTable, 163, 40, seed);
                            permissions[3] = permission;
                            permissions[4] = f0.o(LoginActivity.encodedTable, 203, 32, seed);
                            // The filled array and requestCode are handed to b_2$a.j together with
                            // this activity.
                            b_2$a.j(this, permissions, requestCode);
                            versionKey = NPStringFogPlus.decode(new byte[]{});
                            _initState = b.e.l.z.b_2.b_3.o(versionKey);
                            continue;
                        case 1742666:
                            // Android throws SuperNotCalledException when an activity's onCreate
                            // never calls super.onCreate, so this case is needed on every path
                            // that completes normally.
                            super.onCreate(savedInstanceState);
                            // d_2.i receives this activity and an int made by applying
                            // b.e.l.z.b_2.b_3.o to slice 1, length 3 and XORing the result with a
                            // fixed constant. The lookups for rootLayout, spinner and messageView
                            // build their ints the same way, each with its own constant.
                            d_2.i(this,
                                    b.e.l.z.b_2.b_3.o(((c.d.a.h.a) null).e(LoginActivity.encodedTable, 1, 3, seed)) ^ 0x7e3de354);
                            // Read here, just after the base onCreate, so the delay that the
                            // poller callback computes is measured from this moment.
                            startTime = Toolbar$g$a.k();
                            tableRef = LoginActivity.encodedTable;
                            // When b.e.e.b.g.k() is false, table is set to encodedTable for case
                            // 1749387. When it is true, table keeps its earlier value.
                            if (!b.e.e.b.g.k()) {
                                _initState = b.e.l.z.b_2.b_3.o(NPStringFogPlus.decode(new byte[]{}));
                                loaded = backgroundDrawable;
                                table = tableRef;
                                backgroundDrawable = loaded;
                                continue;
                            }
                            _initState = b.e.l.z.b_2.b_3.o(NPStringFogPlus.decode(new byte[]{}));
                            continue;
                        case 1742942:
                            {
                                // The decoded name is kept in permission only when c.g.a.h.d
                                // returns non-zero for it. On 0, the case takes skipKey and
                                // permission stays as it was.
                                String permissionName = ((o.e) null).y(LoginActivity.encodedTable, 46, 41, seed);
                                if (c.g.a.h.d(this, permissionName) != 0) {
                                    _initState = b.e.l.z.b_2.b_3.o(NPStringFogPlus.decode(new byte[]{}));
                                    permission = permissionName;
                                    continue;
                                }
                                skipKey = NPStringFogPlus.decode(new byte[]{});
                                _initState = x.h(skipKey);
                                continue;
                            }
                        case 1743011:
                            {
                                // The field is copied to a local so that case 1759586 can start
                                // the thread on it. A null poller takes skipKey, and no thread is
                                // started from here.
                                g current = this.poller;
                                if (current != null) {
                                    _initState = b.e.l.z.b_2.b_3.o(NPStringFogPlus.decode(new byte[]{}));
                                    pollerRef = current;
                                    continue;
                                }
                                skipKey = NPStringFogPlus.decode(new byte[]{});
                                _initState = x.h(skipKey);
                                continue;
                            }
                        case 1743646:
                            {
                                // point and params come from case 1754388. Both sides get one
                                // eighth of the screen height by integer division, so a height of
                                // 1080 gives 135 and 1085 also gives 135. Width is taken from y as
                                // well, so the spinner stays square on wide screens.
                                int y = point.y;
                                params.width = y / 8;
                                params.height = y / 8;
                                e$c.e(spinner, params);
                                if (b.b.o.i.d_2.d_3.g() > 0) {
                                    branchKey = NPStringFogPlus.decode(new byte[]{});
                                    _initState = x.h(branchKey);
                                    continue;
                                }
                                branchKey = NPStringFogPlus.decode(new byte[]{});
                                _initState = x.h(branchKey);
                                continue;
                            }
                        case 1743720:
                            {
                                // The result of x.p() is ignored. This is one of the two normal
                                // exits of onCreate.
                                x.p();
                                return;
                            }
                        case 1743842:
                            {
                                // Stores this activity in the static MyApplication.appContext and
                                // passes intents for MainActivity and TVService to w$d_2$b.i. It
                                // also constructs a Dimens for this activity; the object itself is
                                // not kept, and other cases read the static Dimens.screenSize and
                                // Dimens.textSize instead.
                                MyApplication.appContext = this;
                                w$d_2$b.i(this, new Intent(this, MainActivity.class));
                                e$c.d();
                                w$d_2$b.i(this, new Intent(this, TVService.class));
                                new Dimens(this);
                                if (k.i.ak() > 0) {
                                    branchKey = NPStringFogPlus.decode(new byte[]{});
                                    _initState = x.h(branchKey);
                                    continue;
                                }
                                branchKey = NPStringFogPlus.decode(new byte[]{});
                                _initState = x.h(branchKey);
                                continue;
                            }
                        case 1744022:
                            {
                                j$b.n();
                                if (b.i.a.a.d_2.d <= 0) {
                                    _initState = b.e.l.z.b_2.b_3.o(NPStringFogPlus.decode(new byte[]{}));
                                    continue;
                                }
                                branchKey = NPStringFogPlus.decode(new byte[]{});
                                _initState = x.h(branchKey);
                                continue;
                            }
                        case 1744043:
                            seed = 29211;
                            _initOrder2 = NPStringFogPlus.decode(new byte[]{});
                            break resolve;
                        case 1746440:
                            {
                                j$b.n();
                                if (!l.p()) {
                                    branchKey = NPStringFogPlus.decode(new byte[]{});
                                    _initState = x.h(branchKey);
                                    continue;
                                }
                                skipKey = NPStringFogPlus.decode(new byte[]{});
                                _initState = x.h(skipKey);
                                continue;
                            }
                        case 1747370:
                            {
                                // Pivot type 1 is Animation.RELATIVE_TO_SELF, so with 0.5 on both
                                // axes the image turns from 0 to 360 degrees about its own centre.
                                // Fragment$a.g then receives the animation and 1000L.
                                RotateAnimation animation = new RotateAnimation(0.0F, 360.0F, 1, 0.5F, 1, 0.5F);
                                Fragment$a.g(animation, 1000L);
                                // Only when c.a.a.e$c.d is 0 does the animation get its
                                // AccelerateInterpolator, the -1 argument and the spinner.
                                // Otherwise it is dropped and branchKey is taken.
                                if (c.a.a.e$c.d == 0) {
                                    e$g.l(animation, new AccelerateInterpolator());
                                    b.e.e.b.g.q(animation, -1);
                                    c.c.a.a.m0.d_2.n(spinner, animation);
                                    // textKey is decoded from slice 22, length 3 whatever the next
                                    // test says. It is kept in messageKey, with textColor -1, only
                                    // when c.g.a.h.g() is positive.
                                    String textKey = v.i(LoginActivity.encodedTable, 22, 3, seed);
                                    if (c.g.a.h.g() > 0) {
                                        _initState = x.h(NPStringFogPlus.decode(new byte[]{}));
                                        textColor = -1;
                                        messageKey = textKey;
                                        continue;
                                    }
                                    branchKey = NPStringFogPlus.decode(new byte[]{});
                                    _initState = x.h(branchKey);
                                    continue;
                                }
                                branchKey = NPStringFogPlus.decode(new byte[]{});
                                _initState = x.h(branchKey);
                                continue;
                            }
                        case 1747797:
                            // backgroundDrawable is only ever assigned from a load that returned
                            // non-null, so this applies the most recent successful load.
                            // rootLayout comes from case 1749387.
                            c.g.a.h.f(rootLayout, backgroundDrawable);
                            drawableKey = NPStringFogPlus.decode(new byte[]{});
                            _initState = x.h(drawableKey);
                            continue;
                        case 1748370:
                            {
                                SearchView$d.o();
                                if (b.a.b_2.p() < 0) {
                                    break;
                                }
                                _initState = b.e.l.z.b_2.b_3.o(NPStringFogPlus.decode(new byte[]{}));
                                continue;
                            }
                        case 1748993:
                            {
                                // The five-entry array, with entry 0 from slice 87, length 41, is
                                // kept only when c.a.a.e$c.d is 0, and requestCode is then set to
                                // 1. Otherwise the array is discarded.
                                String[] requested = new String[5];
                                requested[0] = d_2$c$a.q(LoginActivity.encodedTable, 87, 41, seed);
                                if (c.a.a.e$c.d != 0) {
                                    skipKey = NPStringFogPlus.decode(new byte[]{});
                                    _initState = x.h(skipKey);
                                    continue;
                                }
                                _initState = x.h(NPStringFogPlus.decode(new byte[]{}));
                                requestCode = 1;
                                permissions = requested;
                                continue;
                            }
                        case 1749387:
                            {
                                // Uses the table local rather than encodedTable directly, with
                                // slice 4, length 3. The int from b.e.l.z.b_2.b_3.o is XORed with
                                // this case's constant before the lookup.
                                rootLayout = (RelativeLayout) c.e.b.a.r(this,
                                        b.e.l.z.b_2.b_3.o(c.f.a.a.m(table, 4, 3, seed)) ^ 0x7ebc98da);
                                String layoutValue = ((c.d.a.h.a) null).b(r$a.j());
                                // TextUtils.isEmpty is true for both null and a zero-length
                                // string, so either falls back to the decoded default before
                                // b.b.o.i.d_2.d_3.f is tested.
                                if (TextUtils.isEmpty(layoutValue)) {
                                    layoutValue = NPStringFogPlus.decode(new byte[]{});
                                }
                                _initState = x.h(!b.b.o.i.d_2.d_3.f(layoutValue)
                                        ? NPStringFogPlus.decode(new byte[]{})
                                        : NPStringFogPlus.decode(new byte[]{}));
                                continue;
                            }
                        case 1751586:
                            {
                                // Same loading pattern as case 1739260, but the string starts with
                                // f0.g(this) and ends with slice 34, length 12. A null Drawable
                                // again leads to drawableKey.
                                StringBuilder builder = new StringBuilder();
                                c.f.a.a.o(builder, f0.g(this));
                                v.h(builder, j$b.e(LoginActivity.encodedTable, 34, 12, seed));
                                loaded = f0.d(Fragment$a.e(builder));
                                background = loaded;
                                if (loaded != null) {
                                    _initState = x.h(NPStringFogPlus.decode(new byte[]{}));
                                    tableRef = table;
                                    table = tableRef;
                                    backgroundDrawable = loaded;
                                    continue;
                                }
                                drawableKey = NPStringFogPlus.decode(new byte[]{});
                                _initState = x.h(drawableKey);
                                continue;
                            }
                        case 1752338:
                            // Throwing null in Java raises a NullPointerException, so this case
                            // ends onCreate abnormally.
                            throw null;
                        case 1753224:
                            // The third source reads the static g.d through
                            // StaggeredGridLayoutManager.d_2.l instead of building a string.
                            // Success and failure are handled as in the other two loaders.
                            loaded = StaggeredGridLayoutManager.d_2.l(g.d);
                            background = loaded;
                            if (loaded != null) {
                                _initState = x.h(NPStringFogPlus.decode(new byte[]{}));
                                tableRef = table;
                                table = tableRef;
                                backgroundDrawable = loaded;
                                continue;
                            }
                            drawableKey = NPStringFogPlus.decode(new byte[]{});
                            _initState = x.h(drawableKey);
                            continue;
                        case 1753829:
                            // With requestCode at 1, this writes entry 1 from slice 128, length
                            // 35. slot is set to 2 only on the branch where the ab() test is true.
                            permissions[requestCode] = e$g.g(LoginActivity.encodedTable, 128, 35, seed);
                            if (!((b.n.a.a.h.e) null).ab()) {
                                branchKey = NPStringFogPlus.decode(new byte[]{});
                                _initState = x.h(branchKey);
                                continue;
                            }
                            _initState = b.e.l.z.b_2.b_3.o(NPStringFogPlus.decode(new byte[]{}));
                            slot = 2;
                            continue;
                        case 1754388:
                            {
                                // The spinner field is assigned inside the call that fetches its
                                // layout params, and Dimens.screenSize is read alongside it. Both
                                // are kept for case 1743646 only when ActionBarOverlayLayout$b.a
                                // is false.
                                ViewGroup.LayoutParams spinnerParams = d_2.m(spinner = (ImageView) c.e.b.a.r(this,
                                        b.e.l.z.b_2.b_3.o(j$b.e(idTable, 19, 3, seed)) ^ 0x7ee6c017));
                                Point screenSize = Dimens.screenSize;
                                if (!ActionBarOverlayLayout$b.a) {
                                    _initState = x.h(NPStringFogPlus.decode(new byte[]{}));
                                    point = screenSize;
                                    params = spinnerParams;
                                    continue;
                                }
                                _initState = b.e.l.z.b_2.b_3.o(NPStringFogPlus.decode(new byte[]{}));
                                continue;
                            }
                        case 1755513:
                            // The other normal exit of onCreate.
                            return;
                        case 1758067:
                            {
                                (this.poller = new g(this)).b_4 = result -> {
                                    // These locals pass values between the callback's cases the
                                    // same way onCreate's locals do. All of them start at 0 or
                                    // null.
                                    long now = 0L;
                                    long started = 0L;
                                    long elapsed = 0L;
                                    long minimum = 0L;
                                    long remaining = 0L;
                                    long delay = 0L;
                                    Handler handler = null;
                                    String key = NPStringFogPlus.decode(new byte[]{});
                                    restart: while (true) {
                                        int state = x.h(key);
                                        while (true) {
                                            resetLate: {
                                                resetEarly: {
                                                    String next;
                                                    resolveNext: {
                                                        pickNext: {
                                                            switch (state) {
                                                                case 1739181:
                                                                    {
                                                                        // started takes startTime only when n.o() is
                                                                        // negative. Otherwise the callback takes the
                                                                        // resetLate exit.
                                                                        long start = this.startTime;
                                                                        if (n.o() < 0) {
                                                                            state = x.h(NPStringFogPlus.decode(new byte[]{}));
                                                                            started = start;
                                                                            continue;
                                                                        }
                                                                        break resetLate;
                                                                    }
                                                                case 1739780:
                                                                    {
                                                                        // This exit calls two methods and returns without
                                                                        // posting anything.
                                                                        c.c.a.a.i0.b_2.b_3.v();
                                                                        b.e.j.a.h();
                                                                        return;
                                                                    }
                                                                case 1740120:
                                                                    if (f0.m() < 0) {
                                                                        next = NPStringFogPlus.decode(new byte[]{});
                                                                        break resolveNext;
                                                                    }
                                                                    break resetEarly;
                                                                case 1742062:
                                                                    if (c.f.a.a.a >= 0) {
                                                                        break resetEarly;
                                                                    }
                                                                    break pickNext;
                                                                case 1746898:
                                                                    if (d_2.e() > 0) {
                                                                        state = x.h(NPStringFogPlus.decode(new byte[]{}));
                                                                        // remaining is the part of the minimum not yet used.
                                                                        // Minimum 1000 and elapsed 400 give 600, while
                                                                        // elapsed 1500 gives -500.
                                                                        remaining = minimum - elapsed;
                                                                        continue;
                                                                    }
                                                                    next = NPStringFogPlus.decode(new byte[]{});
                                                                    break resolveNext;
                                                                case 1747519:
                                                                    if (r$a.a) {
                                                                        break pickNext;
                                                                    }
                                                                    break;
                                                                case 1751253:
                                                                    if (e1.w()) {
                                                                        next = NPStringFogPlus.decode(new byte[]{});
                                                                        break resolveNext;
                                                                    }
                                                                    break;
                                                                case 1751350:
                                                                    {
                                                                        // The Handler from the constructor is copied here
                                                                        // only when e$c.a_3 is true. It becomes the first
                                                                        // argument of R$string.f.
                                                                        Handler pending = this.uiHandler;
                                                                        if (e$c.a_3) {
                                                                            state = x.h(NPStringFogPlus.decode(new byte[]{}));
                                                                            handler = pending;
                                                                            continue;
                                                                        }
                                                                        break resetLate;
                                                                    }
                                                                case 1751399:
                                                                    if (!c.c.a.a.q0.a.c) {
                                                                        break;
                                                                    }
                                                                    break resetLate;
                                                                case 1751872:
                                                                    {
                                                                        k.i.ak();
                                                                        r$a.g();
                                                                        break pickNext;
                                                                    }
                                                                case 1754759:
                                                                    {
                                                                        // now is a second reading of the same source as
                                                                        // startTime, and is kept only when q0.a is 0.
                                                                        long current = Toolbar$g$a.k();
                                                                        if (q0.a == 0) {
                                                                            state = x.h(NPStringFogPlus.decode(new byte[]{}));
                                                                            now = current;
                                                                            continue;
                                                                        }
                                                                        break pickNext;
                                                                    }
                                                                case 1755111:
                                                                    if (e$c.a_3) {
                                                                        key = NPStringFogPlus.decode(new byte[]{});
                                                                        continue restart;
                                                                    }
                                                                    break resetLate;
                                                                case 1755527:
                                                                    {
                                                                        // The delay is n.k(0L, remaining), and it is kept
                                                                        // only when b.b.o.i.d_2.d_3.d is positive. Otherwise
                                                                        // clamped is dropped and a decoded key is resolved.
                                                                        long clamped = n.k(0L, remaining);
                                                                        if (b.b.o.i.d_2.d_3.d <= 0) {
                                                                            next = NPStringFogPlus.decode(new byte[]{});
                                                                            break resolveNext;
                                                                        }
                                                                        state = x.h(NPStringFogPlus.decode(new byte[]{}));
                                                                        delay = clamped;
                                                                        continue;
                                                                    }
                                                                case 1758314:
                                                                    if (!StaggeredGridLayoutManager.d_2.e) {
                                                                        next = NPStringFogPlus.decode(new byte[]{});
                                                                        break resolveNext;
                                                                    }
                                                                    next = NPStringFogPlus.decode(new byte[]{});
                                                                    break resolveNext;
                                                                case 1758582:
                                                                    {
                                                                        // Posted after the remaining part of the minimum delay since startTime.
                                                                        R$string.f(handler, (Runnable) () -> {
                                                                            // The posted runnable runs its own key loop. It
                                                                            // stops only at case 1738435 or at the
                                                                            // PlayerActivity branch of case 1753820, and every
                                                                            // other path picks a new key.
                                                                            String runKey = NPStringFogPlus.decode(new byte[]{});
                                                                            while (true) {
                                                                                int runState = b.e.l.z.b_2.b_3.o(runKey);
                                                                                while (true) {
                                                                                    String runNext;
                                                                                    resolveRun: {
                                                                                        outerReset: {
                                                                                            innerReset: {
                                                                                                switch (runState) {
                                                                                                case 1738435:
                                                                                                {
                                                                                                j$b.n();
                                                                                                return;
                                                                                                }
                                                                                                case 1747862:
                                                                                                {
                                                                                                b.e.l.z.b_2.b_3.c();
                                                                                                if (!x.c_4) {
                                                                                                break outerReset;
                                                                                                }
                                                                                                runNext = NPStringFogPlus.decode(new byte[]{});
                                                                                                break resolveRun;
                                                                                                }
                                                                                                case 1752331:
                                                                                                {
                                                                                                ((c.d.a.h.a) null).d();
                                                                                                if (j$b.n()) {
                                                                                                break innerReset;
                                                                                                }
                                                                                                break outerReset;
                                                                                                }
                                                                                                case 1753255:
                                                                                                {
                                                                                                c.c.a.a.l0.s.k.h();
                                                                                                e1.w();
                                                                                                break innerReset;
                                                                                                }
                                                                                                case 1753820:
                                                                                                if (ActionBarOverlayLayout$b.a) {
                                                                                                break;
                                                                                                }
                                                                                                // The tests run in this order.
                                                                                                // ActionBarOverlayLayout$b.a being true leaves the
                                                                                                // switch. e$g.b_4 non-zero, or c.c.a.a.m0.d_2.o() or
                                                                                                // Toolbar$g$a.a true, skips to runNext. After that,
                                                                                                // a non-negative c.f.a.a.a leaves the switch, a
                                                                                                // non-negative c_2.o() goes to innerReset, and the
                                                                                                // compound test below goes to outerReset.
                                                                                                if (e$g.b_4 == 0) {
                                                                                                if (!c.c.a.a.m0.d_2.o() && !Toolbar$g$a.a) {
                                                                                                if (c.f.a.a.a >= 0) {
                                                                                                break;
                                                                                                }
                                                                                                if (c_2.o() >= 0) {
                                                                                                break innerReset;
                                                                                                }
                                                                                                // The || chain stops at the first condition that
                                                                                                // holds: b_2$a.a false, e$c.m() true or k.i.x_2
                                                                                                // false. Any of these sends the loop to outerReset,
                                                                                                // and the later calls in the chain are skipped.
                                                                                                if (!b_2$a.a || e$c.m() || !k.i.x_2) {
                                                                                                break outerReset;
                                                                                                }
                                                                                                // Only when every earlier test has passed and
                                                                                                // b.a.b_2.p() is negative does the runnable pass a
                                                                                                // PlayerActivity intent to b.a.b_2.e. It then calls
                                                                                                // b.i.a.a.d_2.q with this activity, which ends the
                                                                                                // loop. A non-negative value falls through to
                                                                                                // runNext.
                                                                                                if (b.a.b_2.p() < 0) {
                                                                                                b.a.b_2.e(this,
                                                                                                        new Intent(this, PlayerActivity.class));
                                                                                                b.i.a.a.d_2.q(this);
                                                                                                return;
                                                                                                }
                                                                                                }
                                                                                                runNext = NPStringFogPlus.decode(new byte[]{});
                                                                                                break resolveRun;
                                                                                                }
                                                                                                break innerReset;
                                                                                                default:
                                                                                                {
                                                                                                s.l.ad();
                                                                                                if (r$a.a) {
                                                                                                break innerReset;
                                                                                                }
                                                                                                break;
                                                                                                }
                                                                                                }
                                                                                                // A plain break from this switch lands here,
                                                                                                // innerReset at the statement after it, and
                                                                                                // outerReset at the one after that. Each sets runKey
                                                                                                // and restarts the outer loop, which applies
                                                                                                // b.e.l.z.b_2.b_3.o.
                                                                                                runKey = NPStringFogPlus.decode(new byte[]{});
                                                                                                break;
                                                                                            }
                                                                                            runKey = NPStringFogPlus.decode(new byte[]{});
                                                                                            break;
                                                                                        }
                                                                                        runKey = NPStringFogPlus.decode(new byte[]{});
                                                                                        break;
                                                                                    }
                                                                                    // Only resolveRun feeds x.h here. This is the
                                                                                    // reverse of the callback around it, whose outer
                                                                                    // loop uses x.h and whose resolve path uses
                                                                                    // b.e.l.z.b_2.b_3.o.
                                                                                    runState = x.h(runNext);
                                                                                }
                                                                            }
                                                                        }, delay);
                                                                        // Returning right after the post ends this pass of
                                                                        // the callback; the delayed step happens only in the
                                                                        // runnable.
                                                                        return;
                                                                    }
                                                                default:
                                                                    if (w$d_2$b.a != 0) {
                                                                        break resetLate;
                                                                    }
                                                                    // Ints without a case land here. When w$d_2$b.a is
                                                                    // 0, the minimum is fixed at 1000 and elapsed
                                                                    // becomes now - started; for example, started 5000
                                                                    // and now 5400 give 400. Otherwise the resetLate key
                                                                    // is taken.
                                                                    state = b.e.l.z.b_2.b_3.o(NPStringFogPlus.decode(new byte[]{}));
                                                                    minimum = 1000L;
                                                                    elapsed = now - started;
                                                                    continue;
                                                            }
                                                            // A plain break from the switch replaces key here
                                                            // and restarts with x.h. pickNext and resolveNext
                                                            // feed next to b.e.l.z.b_2.b_3.o, while resetEarly
                                                            // and resetLate set key and restart.
                                                            key = NPStringFogPlus.decode(new byte[]{});
                                                            break;
                                                        }
                                                        next = NPStringFogPlus.decode(new byte[]{});
                                                    }
                                                    state = b.e.l.z.b_2.b_3.o(next);
                                                    continue;
                                                }
                                                key = NPStringFogPlus.decode(new byte[]{});
                                                break;
                                            }
                                            key = NPStringFogPlus.decode(new byte[]{});
                                            break;
                                        }
                                    }
                                };
                                // c_4 gets a callback that ignores its argument.
                                this.poller.c_4 = result -> {};
                                short[] codes = LoginActivity.encodedTable;
                                // idTable is set for the spinner lookup only when e$g.b_4 is 0.
                                // Either way, the next int is set directly.
                                if (e$g.b_4 == 0) {
                                    _initState = b.e.l.z.b_2.b_3.o(NPStringFogPlus.decode(new byte[]{}));
                                    idTable = codes;
                                    continue;
                                }
                                _initState = b.e.l.z.b_2.b_3.o(NPStringFogPlus.decode(new byte[]{}));
                                continue;
                            }
                        case 1758430:
                            // The view fetched with the int from messageKey is cast to TextView,
                            // stored, and passed to c.f.a.a.k with 0 and Dimens.textSize.
                            c.f.a.a.k(messageView = (TextView) q.a.p(this, b.e.l.z.b_2.b_3.o(messageKey) ^ 0x7e27d532), 0, Dimens.textSize);
                            if (t$a.m() == 0) {
                                _initState = x.h(NPStringFogPlus.decode(new byte[]{}));
                                continue;
                            }
                            skipKey = NPStringFogPlus.decode(new byte[]{});
                            _initState = x.h(skipKey);
                            continue;
                        case 1759586:
                            {
                                g target = pollerRef;
                                // target is a fresh, effectively final copy, which Java requires
                                // before a lambda can capture it; pollerRef itself is reassigned
                                // in this method. The new Thread is handed to b.i.a.a.d_2.e.
                                Runnable runnable = () -> target.a();
                                b.i.a.a.d_2.e(new Thread(runnable));
                                versionKey = NPStringFogPlus.decode(new byte[]{});
                                _initState = b.e.l.z.b_2.b_3.o(versionKey);
                                continue;
                            }
                        // Ints without a case call t$a.m(), ignore its result and go on to a
                        // decoded key.
                        default:
                            {
                                t$a.m();
                                _initState = b.e.l.z.b_2.b_3.o(NPStringFogPlus.decode(new byte[]{}));
                                continue;
                            }
                    }
                    // A plain break from the switch lands here and restarts the outer loop with
                    // x.h. break resolve skips this step and passes _initOrder2 to x.h directly.
                    _initOrder = NPStringFogPlus.decode(new byte[]{});
                    break;
                }
                _initState = x.h(_initOrder2);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Runs as a key loop that returns only from cases 1742561 and 1747750, and throws from case
     * 1755152. Its grant checks compare entries 0 to 3 of grantResults with 0, which is
     * PackageManager.PERMISSION_GRANTED. A granted entry moves on to a new key; any other value,
     * such as -1 for denied, goes to fallback.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        String _initOrder = NPStringFogPlus.decode(new byte[]{});
        // Copy of poller made by case 1739973, so that case 1749968 can start a thread on it.
        g pollerRef = null;
        restart: while (true) {
            int _initState = b.e.l.z.b_2.b_3.o(_initOrder);
            while (true) {
                String _initOrder2;
                resolve: {
                    fallback: {
                        retry: {
                            switch (_initState) {
                                case 1737853:
                                    // The base implementation runs before any result is examined.
                                    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                                    // Exactly four results restart the outer loop with a new key.
                                    // Any other length goes to fallback, including 0, which
                                    // Android delivers as empty arrays when the request is
                                    // cancelled.
                                    if (grantResults.length == 4) {
                                        _initOrder = NPStringFogPlus.decode(new byte[]{});
                                        continue restart;
                                    }
                                    break fallback;
                                case 1739973:
                                    {
                                        g current = this.poller;
                                        if (current != null) {
                                            _initState = b.e.l.z.b_2.b_3.o(NPStringFogPlus.decode(new byte[]{}));
                                            pollerRef = current;
                                            continue;
                                        }
                                        _initOrder2 = NPStringFogPlus.decode(new byte[]{});
                                        break resolve;
                                    }
                                case 1740974:
                                    if (e$c.a_3) {
                                        _initOrder2 = NPStringFogPlus.decode(new byte[]{});
                                        break resolve;
                                    }
                                    _initOrder2 = NPStringFogPlus.decode(new byte[]{});
                                    break resolve;
                                case 1741130:
                                    if (b.e.j.a.h()) {
                                        _initOrder2 = NPStringFogPlus.decode(new byte[]{});
                                        break resolve;
                                    }
                                    _initOrder2 = NPStringFogPlus.decode(new byte[]{});
                                    break resolve;
                                case 1742561:
                                    {
                                        // One of the two exits. It calls c.a.a.e$c.g() and
                                        // c.c.a.a.l0.s.k.h() before returning.
                                        c.a.a.e$c.g();
                                        c.c.a.a.l0.s.k.h();
                                        return;
                                    }
                                case 1742635:
                                    if (Fragment$a.n()) {
                                        _initOrder2 = NPStringFogPlus.decode(new byte[]{});
                                        break resolve;
                                    }
                                    _initOrder2 = NPStringFogPlus.decode(new byte[]{});
                                    break resolve;
                                case 1742722:
                                    // Granted entries 1 and 3 restart the outer loop, whose keys
                                    // go through b.e.l.z.b_2.b_3.o. Granted entries 0 and 2 pass
                                    // their keys through resolve to x.h.
                                    if (grantResults[3] == 0) {
                                        _initOrder = NPStringFogPlus.decode(new byte[]{});
                                        continue restart;
                                    }
                                    break fallback;
                                case 1746898:
                                    if (!((o.e) null).m) {
                                        _initOrder2 = NPStringFogPlus.decode(new byte[]{});
                                        break resolve;
                                    }
                                    _initOrder2 = NPStringFogPlus.decode(new byte[]{});
                                    break resolve;
                                case 1747750:
                                    return;
                                case 1747754:
                                    if (grantResults[1] == 0) {
                                        _initOrder = NPStringFogPlus.decode(new byte[]{});
                                        continue restart;
                                    }
                                    break fallback;
                                case 1749601:
                                    // Passes a PlayerActivity intent to b.a.b_2.e with this
                                    // activity, the same call that the poller's posted runnable
                                    // makes, then resolves the next key.
                                    b.a.b_2.e(this, new Intent(this, PlayerActivity.class));
                                    _initOrder2 = NPStringFogPlus.decode(new byte[]{});
                                    break resolve;
                                case 1749968:
                                    {
                                        g target = pollerRef;
                                        // Starts the thread the same way onCreate does: it calls
                                        // a() on the captured copy and is handed to b.i.a.a.d_2.e.
                                        b.i.a.a.d_2.e(new Thread(() -> target.a()));
                                        _initOrder2 = NPStringFogPlus.decode(new byte[]{});
                                        break resolve;
                                    }
                                case 1751394:
                                    if (!e$c.a_3) {
                                        break retry;
                                    }
                                    _initOrder2 = NPStringFogPlus.decode(new byte[]{});
                                    break resolve;
                                case 1751405:
                                    if (b.e.e.b.g.e) {
                                        break;
                                    }
                                    break retry;
                                case 1751523:
                                    if (grantResults[0] == 0) {
                                        _initOrder2 = NPStringFogPlus.decode(new byte[]{});
                                        break resolve;
                                    }
                                    break fallback;
                                case 1752862:
                                    {
                                        StaggeredGridLayoutManager.d_2.p();
                                        if (!b.e.j.a.h()) {
                                            _initOrder = NPStringFogPlus.decode(new byte[]{});
                                            continue restart;
                                        }
                                        _initOrder2 = NPStringFogPlus.decode(new byte[]{});
                                        break resolve;
                                    }
                                case 1753414:
                                    if (e$g.b_4 == 0) {
                                        _initOrder = NPStringFogPlus.decode(new byte[]{});
                                        continue restart;
                                    }
                                    break;
                                case 1753675:
                                    {
                                        q.a.j();
                                        if (k.i.ak() > 0) {
                                            break;
                                        }
                                        _initOrder2 = NPStringFogPlus.decode(new byte[]{});
                                        break resolve;
                                    }
                                case 1753700:
                                    {
                                        x.p();
                                        e.o();
                                        break;
                                    }
                                case 1754401:
                                    if (grantResults[2] == 0) {
                                        _initOrder2 = NPStringFogPlus.decode(new byte[]{});
                                        break resolve;
                                    }
                                    break fallback;
                                case 1754567:
                                    if (c.f.a.a.a < 0) {
                                        _initOrder = NPStringFogPlus.decode(new byte[]{});
                                        continue restart;
                                    }
                                    break;
                                case 1754636:
                                    if (q0.a == 0) {
                                        _initOrder = NPStringFogPlus.decode(new byte[]{});
                                        continue restart;
                                    }
                                    _initOrder2 = NPStringFogPlus.decode(new byte[]{});
                                    break resolve;
                                case 1755152:
                                    // Throwing null raises a NullPointerException, so this case
                                    // leaves the method abnormally.
                                    throw null;
                                case 1759078:
                                    if (!StaggeredGridLayoutManager.d_2.p()) {
                                        _initOrder2 = NPStringFogPlus.decode(new byte[]{});
                                        break resolve;
                                    }
                                    break;
                                // Ints without a case go through resolve when b.b.o.i.d_2.d_3.d is
                                // not positive, and restart the outer loop otherwise.
                                default:
                                    if (b.b.o.i.d_2.d_3.d <= 0) {
                                        _initOrder2 = NPStringFogPlus.decode(new byte[]{});
                                        break resolve;
                                    }
                                    _initOrder = NPStringFogPlus.decode(new byte[]{});
                                    continue restart;
                            }
                            // A plain break from the switch lands here, and break retry lands at
                            // the next statement. Both set _initOrder and restart the outer loop
                            // with b.e.l.z.b_2.b_3.o. break fallback sets _initOrder2 at the
                            // statement after those and, like break resolve, hands it to x.h.
                            _initOrder = NPStringFogPlus.decode(new byte[]{});
                            break;
                        }
                        _initOrder = NPStringFogPlus.decode(new byte[]{});
                        break;
                    }
                    _initOrder2 = NPStringFogPlus.decode(new byte[]{});
                }
                _initState = x.h(_initOrder2);
            }
        }
    }
}
