package com.player.views;

import android.content.Context;
import android.util.AttributeSet;

import b.l.c.s;

/**
 * The list view of the popups: rows made and bound by its adapter, scrolled by position
 */
public class RVListView extends s {

    public RVListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Scrolls until the row at this position is shown
    public void scrollTo(int position) {
        d(position);
    }

    public void setScrollListener(s.q listener) {
        a(listener);
    }
}
