/*
 * Supplies the day column with nine slot labels: six computed from today's weekday, then three
 * fixed ones. Slot indices therefore run 0 to 8 and match the slotIndex values EpisodeAdapter
 * branches on. Rows are styled from ChannelListPopup.focusLevel and slotIndex, and clicks go to an
 * optional listener.
 */
package app.channel.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import b.e.e.a;
import b.l.c.s;

import com.player.diypnz2022np.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import nplus.n.p.NPStringFogPlus;

public class WeekAdapter extends s.e
{

	public Context context;
	public List<String> days;

	public WeekAdapter(Context mcontext)
	{
		context = mcontext;
		days = new ArrayList<String>();

		Calendar c = Calendar.getInstance();
		Date cdt = new Date();
		c.setTime(cdt);
		int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);

		// DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so (dayOfWeek - 1 + i) % 7 starts
		// one past today's index and wraps; on a Wednesday (4) the indices are 4, 5, 6, 0, 1, 2.
		for (int i = 1; i < 7; i++)
		{
			days.add((new String[]{})[(dayOfWeek - 1 + i) % 7]);
		}
		// These three fixed labels become slots 6, 7 and 8.
		days.add(NPStringFogPlus.decode(new byte[]{}));
		days.add(NPStringFogPlus.decode(new byte[]{}));
		days.add(NPStringFogPlus.decode(new byte[]{}));
	}

	// Number of day slots
	@Override
	public int a()
	{
		return days.size();
	}

	// Creates the row holder
	@Override
	public s.z a(ViewGroup parent, int viewType)
	{
		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.layout0027, parent, false);
		return new DayHolder(view);
	}

	public ClickListener listener;

	// Binds a day to its row
	@Override
	public void a(s.z holder, final int position)
	{
		DayHolder vh = (DayHolder) holder;
		vh.dayText.setText(days.get(position));

		// Level 2 means the day column has focus. There the chosen slot gets the draw0063
		// background while all text stays color004b; out of focus the chosen slot is marked only
		// by color006b text.
		if (ChannelListPopup.focusLevel == 2)
		{
			if (ChannelListPopup.slotIndex == position)
			{
				vh.dayText.setTextColor(a.a(context, R.color.color004b));
				vh.a_3.setBackground(a.c(context, R.drawable.draw0063));
			}
			else
			{
				vh.dayText.setTextColor(a.a(context, R.color.color004b));
				vh.a_3.setBackground(new ColorDrawable(Color.TRANSPARENT));
			}
		}
		else
		{
			if (ChannelListPopup.slotIndex == position)
				vh.dayText.setTextColor(a.a(context, R.color.color006b));
			else
				vh.dayText.setTextColor(a.a(context, R.color.color004b));
			vh.a_3.setBackground(new ColorDrawable(Color.TRANSPARENT));
		}

		vh.a_3.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view)
				{
					// While listener is null, clicks are ignored.
					if (listener != null)
					{
						listener.onItemClick(position);
					}
				}
			});

	}

	public class DayHolder extends s.z
	{
		public TextView dayText;

		public DayHolder(View view)
		{
			super(view);
			dayText = view.findViewById(R.id.id015c);
			// Unit 0 is TypedValue.COMPLEX_UNIT_PX, the same pixel unit the other holders name
			// explicitly.
			dayText.setTextSize(0, Dimens.textSize);
			ViewGroup.LayoutParams lp = view.getLayoutParams();
			lp.height = Dimens.itemHeight;
			view.setLayoutParams(lp);
		}
	}
}
