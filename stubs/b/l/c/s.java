// Stand-in for the minified RecyclerView: a vertical list that creates one row per adapter position, binds it, and binds a changed row again.
package b.l.c;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;

public class s extends ScrollView {
    public final LinearLayout rows;
    public final ArrayList<z> holders = new ArrayList<z>();
    public final ArrayList<q> scrollListeners = new ArrayList<q>();
    public final n layoutManager = new n(this);
    public e adapter;
    // position to scroll to once the rows have been laid out
    public int pendingPosition = -1;

    public s(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    // setAdapter: drops the old rows and builds the new ones
    public void setAdapter(e adapter) {
        if (this.adapter != null) {
            this.adapter.a_3.list = null;
        }
        this.adapter = adapter;
        adapter.a_3.list = this;
        rows.removeAllViews();
        holders.clear();
        dataChanged();
    }

    // notifyDataSetChanged: rows added or removed to match the count, every row bound again
    public void dataChanged() {
        // Rows are created and bound at once, inside this call, whereas RecyclerView defers
        // rebinding to its next layout pass.
        int count = adapter.a();
        while (holders.size() > count) {
            holders.remove(holders.size() - 1);
            rows.removeViewAt(rows.getChildCount() - 1);
        }
        while (holders.size() < count) {
            // Every position gets its own row, created with view type 0 and never recycled, unlike
            // RecyclerView, which creates views only for visible rows and asks the adapter for
            // each position's view type.
            z holder = adapter.a(rows, 0);
            holders.add(holder);
            rows.addView(holder.a_3);
        }
        for (int i = 0; i < count; i++) {
            adapter.a(holders.get(i), i);
        }
    }

    // notifyItemRangeChanged: the rows of the range bound again
    public void rangeChanged(int start, int count) {
        for (int i = Math.max(start, 0); i < start + count && i < holders.size(); i++) {
            adapter.a(holders.get(i), i);
        }
    }

    // smoothScrollToPosition: scrolls just enough to show the row
    public void d(int position) {
        if (position < 0 || position >= holders.size()) {
            return;
        }
        if (!isLaidOut()) {
            pendingPosition = position;
            return;
        }
        View row = holders.get(position).a_3;
        row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()));
    }

    public n getLayoutManager() {
        return layoutManager;
    }

    // addOnScrollListener
    public void a(q listener) {
        scrollListeners.add(listener);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (pendingPosition >= 0 && pendingPosition < holders.size()) {
            scrollTo(0, holders.get(pendingPosition).a_3.getTop());
        }
        pendingPosition = -1;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        for (q listener : scrollListeners) {
            // Every scroll step reports new state 0 (idle in RecyclerView) to each listener,
            // whereas RecyclerView reports idle only when scrolling stops.
            listener.a(this, 0);
        }
    }

    // LayoutManager: g = scrollToPosition, the row put at the top
    public static class n {
        public final s list;

        public n(s list) {
            this.list = list;
        }

        public void g(int position) {
            if (position < 0 || position >= list.holders.size()) {
                return;
            }
            if (!list.isLaidOut()) {
                list.pendingPosition = position;
                return;
            }
            list.scrollTo(0, list.holders.get(position).a_3.getTop());
        }
    }

    // Adapter
    public static abstract class e {
        public final f a_3 = new f();
        public final f observer = a_3;

        public abstract int a();

        public abstract z a(ViewGroup parent, int viewType);

        public abstract void a(z holder, int position);

        // notifyItemChanged
        public final void a(int position) {
            a_3.a(position, 1);
        }

        public final void refreshItem(int position) {
            a(position);
        }

        public final void notifyItemChanged(int position) {
            a(position);
        }
    }

    // AdapterDataObservable: tells the list the adapter is shown in
    public static class f {
        public s list;

        public void a() {
            if (list != null) {
                list.dataChanged();
            }
        }

        public void notifyChanged() {
            a();
        }

        public void a(int start, int count) {
            if (list != null) {
                list.rangeChanged(start, count);
            }
        }
    }

    // ViewHolder
    public static abstract class z {
        public final View a_3;

        public z(View itemView) {
            a_3 = itemView;
        }
    }

    // OnScrollListener
    public static abstract class q {
        public abstract void a(s recyclerView, int newState);
    }

    public static class l {
        public static void ad() {
        }
    }
}
