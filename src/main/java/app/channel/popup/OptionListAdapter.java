/*
 * Binds each group in a GroupList to a row that shows the group's title, with text size and row
 * height taken from Dimens. How the row looks depends on the static OverlayController.focusSide
 * and selectedGroup. When focusSide is 1, the selected row gets a drawable background. Otherwise,
 * the selected row's title gets a highlight color. A click passes the row's position to
 * itemClickListener if one is set.
 */
package app.channel.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import b.l.c.s;

import com.player.diypnz2022np.R;

public class OptionListAdapter extends s.e {

    public Context context;
    public GroupList groups;
    public ClickListener itemClickListener;

    public OptionListAdapter(Context context, GroupList groups) {
        this.context = context;
        this.groups = groups;
    }

    @Override
    public int a() {
        return groups.size();
    }

    @Override
    public s.z a(ViewGroup parent, int viewType) {
        return new OptionViewHolder(LayoutInflater.from(context).inflate(R.layout.layout002b, parent, false));
    }

    @Override
    public void a(s.z holder, int position) {
        final OptionViewHolder mh = (OptionViewHolder) holder;
        mh.title.setText(groups.get(position).title);
        // Example: with focusSide 1 and selectedGroup 2, row 2 gets draw0063 behind color004b
        // text. With focusSide 0, row 2 instead gets color006b text on a transparent background.
        if (OverlayController.focusSide == 1) {
            mh.title.setTextColor(b.e.e.a.a(context, R.color.color004b));
            if (OverlayController.selectedGroup == position)
                mh.a_3.setBackground(b.e.e.a.c(context, R.drawable.draw0063));
            else
                mh.a_3.setBackground(new ColorDrawable(Color.TRANSPARENT));
        } else {
            mh.a_3.setBackground(new ColorDrawable(Color.TRANSPARENT));
            if (OverlayController.selectedGroup == position)
                mh.title.setTextColor(b.e.e.a.a(context, R.color.color006b));
            else
                mh.title.setTextColor(b.e.e.a.a(context, R.color.color004b));
        }
        // The listener is read when the click happens, so a listener set after binding still
        // receives clicks.
        mh.a_3.setOnClickListener(v -> {
            if (null != itemClickListener)
                itemClickListener.onItemClick(position);
        });
    }

    public static class OptionViewHolder extends s.z {
        public TextView title;

        public OptionViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.id014e);
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, Dimens.textSize);
            // getLayoutParams is not null here because the view was inflated against its parent,
            // and the fixed height replaces the height the layout declares.
            ViewGroup.LayoutParams itemViewPara = view.getLayoutParams();
            itemViewPara.height = Dimens.height;
            view.setLayoutParams(itemViewPara);
        }
    }
}
