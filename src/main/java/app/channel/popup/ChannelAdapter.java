/*
 * Feeds a Category's channels to a list view, one row per channel, showing number, name and a
 * favourite mark. Row highlighting follows ChannelListPopup's static focusLevel and channelIndex
 * at bind time, and each row's focus listener changes it afterwards. Clicks, long presses, focus
 * changes and keys go to the optional listener fields, together with the row position. Bound rows
 * are kept by position so that requestItemFocus can move focus to one.
 */
package app.channel.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import b.e.e.a;
import b.l.c.s;

import app.channel.Category;
import app.channel.Channel;

import com.player.diypnz2022np.R;

public class ChannelAdapter extends s.e
{

	public Context context;
	public Category category;

	public ChannelClickListener clickListener;
	public OnChannelFocusListener focusListener;
	public OnChannelLongPressListener longPressListener;
	public OnChannelKeyListener keyListener;
	public ClickListener favoriteListener;

	// Bound rows by position
	public SparseArray<View> rows = new SparseArray<View>();

	public ChannelAdapter(Context mcontext, Category mcategory)
	{
		context = mcontext;
		category = mcategory;
	}

	// Number of channels
	@Override
	public int a()
	{
		// One row per channel; favourites are not listed separately here.
		return category.channels.size();
	}

	// Creates the row holder
	@Override
	public s.z a(ViewGroup parent, int viewType)
	{
		LayoutInflater inflater = LayoutInflater.from(context);
		// Inflated against the parent for its layout params but not attached; the list attaches
		// it.
		View view = inflater.inflate(R.layout.layout0041, parent, false);
		return new ChannelHolder(view);
	}

	// Binds a channel to its row
	@Override
	public void a(s.z holder, final int position)
	{
		ChannelHolder vh = (ChannelHolder) holder;
		Channel channel = category.channels.get(position);
		// Registered before the listeners are set, so requestItemFocus can reach this row as soon
		// as it is bound.
		rows.put(position, vh.a_3);

		vh.numberView.setText(channel.id);
		vh.nameView.setText(channel.name);
		vh.favoriteView.setVisibility(channel.favored ? View.VISIBLE : View.GONE);
		// With focusLevel 1 the selected row gets the highlight drawable and every name keeps the
		// first colour; otherwise no row gets a background and only the selected row's name takes
		// the second colour.
		if (ChannelListPopup.focusLevel == 1)
		{
			vh.nameView.setTextColor(a.a(context, R.color.color004b));
			if (position == ChannelListPopup.channelIndex)
				vh.a_3.setBackground(a.c(context, R.drawable.draw0063));
			else
				vh.a_3.setBackground(new ColorDrawable(Color.TRANSPARENT));
		}
		else
		{
			vh.a_3.setBackground(new ColorDrawable(Color.TRANSPARENT));
			if (position == ChannelListPopup.channelIndex)
				vh.nameView.setTextColor(a.a(context, R.color.color006b));
			else
				vh.nameView.setTextColor(a.a(context, R.color.color004b));
		}

		// Each listener captures the position it was bound with; rebinding the row replaces all
		// four listeners, so a recycled row reports its new position.
		vh.a_3.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v)
				{
					if (clickListener != null)
						clickListener.onChannelClick(v, position);
				}
			});
		// A long press favours the channel
		vh.a_3.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View v)
				{
					if (longPressListener != null)
						longPressListener.onChannelLongPress(v, position);
					if (favoriteListener != null)
						favoriteListener.onItemClick(position);
					// Returning true consumes the long press, so no click follows it.
					return true;
				}
			});
		// The focused row is highlighted
		vh.a_3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				@Override
				public void onFocusChange(View v, boolean hasFocus)
				{
					// Focus overrides the bind-time background: the focused row always gets the
					// highlight and loses it on blur, whatever focusLevel is.
					if (hasFocus)
					{
						v.setBackground(a.c(context, R.drawable.draw0063));
						if (focusListener != null)
							focusListener.onFocus(v, position);
					}
					else
						v.setBackground(new ColorDrawable(Color.TRANSPARENT));
				}
			});
		vh.a_3.setOnKeyListener(new View.OnKeyListener() {
				@Override
				public boolean onKey(View v, int keyCode, KeyEvent event)
				{
					// With no keyListener the key is left unhandled, so the default focus
					// navigation still runs.
					return keyListener != null && keyListener.onKey(v, keyCode, event, position);
				}
			});
	}

	// Moves the focus to the row at this position
	public void requestItemFocus(int position)
	{
		// Relies on the row at this position having been bound, since rows only holds bound views.
		rows.get(position).requestFocus();
	}

	public interface ChannelClickListener
	{
		void onChannelClick(View view, int position);
	}

	public interface OnChannelFocusListener
	{
		void onFocus(View view, int position);
	}

	public interface OnChannelLongPressListener
	{
		void onChannelLongPress(View view, int position);
	}

	public interface OnChannelKeyListener
	{
		boolean onKey(View view, int keyCode, KeyEvent event, int position);
	}

	public static class ChannelHolder extends s.z
	{
		public TextView numberView;
		public TextView nameView;
		public ImageView favoriteView;

		public ChannelHolder(View view)
		{
			super(view);
			numberView = view.findViewById(R.id.id0184);
			nameView = view.findViewById(R.id.id0185);
			favoriteView = view.findViewById(R.id.id0186);
			// Reads the static Dimens fields, so a Dimens must have been constructed before the
			// first holder, or the text size and row height are zero.
			numberView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Dimens.textSize);
			nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Dimens.textSize);
			ViewGroup.LayoutParams lp = view.getLayoutParams();
			lp.height = Dimens.itemHeight;
			view.setLayoutParams(lp);
		}
	}
}
