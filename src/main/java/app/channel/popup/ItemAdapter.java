/*
 * Shows one row per Category of a ChannelList, reading selection and focus from ChannelListPopup's
 * static fields, and reports row clicks to an optional listener. When the category column has
 * focus (focusLevel 0), the row at groupIndex is marked by the draw0063 background. Otherwise it
 * is marked only by color006b text.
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

import b.e.e.a;
import b.l.c.s;

import app.channel.Category;
import app.channel.ChannelList;

import com.player.diypnz2022np.R;

public class ItemAdapter extends s.e
{

	public Context context;
	public ChannelList items;

	public ItemAdapter(Context mcontext, ChannelList mitems)
	{
		context = mcontext;
		items = mitems;
	}

	// Number of categories
	@Override
	public int a()
	{
		return items.size();
	}

	// Creates the row holder
	@Override
	public s.z a(ViewGroup parent, int viewType)
	{
		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.layout0028, parent, false);
		return new ItemHolder(view);
	}

    /**
     * While this is null, clicks are ignored; each click reads the field at click time.
     */
    public ClickListener listener;

	// Binds a category to its row
	@Override
	public void a(s.z holder, int position)
	{
		ItemHolder vh = (ItemHolder) holder;
		Category item = items.get(position);

		vh.textView.setText(item.name);
		// Both branches set the text colour and background on every bind, so no styling from an
		// earlier position survives.
		if (ChannelListPopup.focusLevel == 0)
		{
			vh.textView.setTextColor(a.a(context, R.color.color004b));
			if (position == ChannelListPopup.groupIndex)
				vh.a_3.setBackground(a.c(context, R.drawable.draw0063));
			else
				vh.a_3.setBackground(new ColorDrawable(Color.TRANSPARENT));
		}
		else
		{
			vh.a_3.setBackground(new ColorDrawable(Color.TRANSPARENT));
			if (position == ChannelListPopup.groupIndex)
				vh.textView.setTextColor(a.a(context, R.color.color006b));
			else
				vh.textView.setTextColor(a.a(context, R.color.color004b));
		}

		vh.a_3.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) 
				{
					if (listener != null)
					{
						listener.onItemClick(position);
					}
				}
			});
	}

	public static class ItemHolder extends s.z 
	{
		public TextView textView;

		public ItemHolder(View view)
		{	
			super(view);
			textView = view.findViewById(R.id.id013b);
			textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Dimens.textSize);
			// Unlike the other popup holders, the height is set on the text view's params, not the
			// row's, using Dimens.itemHeight.
			ViewGroup.LayoutParams lp = textView.getLayoutParams();
			lp.height = Dimens.itemHeight;
			textView.setLayoutParams(lp);
		}
	}
}
