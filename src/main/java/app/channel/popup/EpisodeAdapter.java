/*
 * Fills the episode column of the channel popup. Each row is one Episode of the Program that the
 * current channel holds at ChannelListPopup.slotIndex. Styling and click behaviour are read from
 * static state on ChannelListPopup (slot, focus level, selected and saved indices) and on
 * ChannelList, so those fields must be set before rows are bound. In each bind, slot-based badge
 * styling runs first, then the hasDefaults last-played marker, then focus highlighting, and each
 * can override the one before. A click plays the episode, plays the whole channel, or schedules an
 * appointment through ChannelListPopup.callback.
 */
package app.channel.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import b.e.e.a;
import b.l.c.s;

import app.channel.Channel;
import app.channel.ChannelList;
import app.channel.Episode;
import app.channel.Program;

import com.player.diypnz2022np.R;
import com.player.views.ScrollTextView;

import nplus.n.p.NPStringFogPlus;

import setting.MySettings;

public class EpisodeAdapter extends s.e
{

	public Context context;
	/**
	 * programs is read by slot number and each Program by row position; only the reference is
	 * stored, so edits to this Channel appear on the next bind.
	 */
	public Channel dataSource;

	public EpisodeAdapter(Context mcontext, Channel channel)
	{
		context = mcontext;
		dataSource = channel;
	}

	// Number of episodes in the selected slot
	@Override
	public int a() 
	{
		int sz = 0;
		// A channel can have fewer program lists than there are slots, and then the count is 0
		// instead of reading past the list; for example, 7 lists with slotIndex 8 give no rows.
		if (dataSource.programs.size() > ChannelListPopup.slotIndex)
		{
			sz = dataSource.programs.get(ChannelListPopup.slotIndex).size();
		}
		return sz;
	}

	// Creates the row holder
	@Override
	public s.z a(ViewGroup parent, int viewType) 
	{
		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.layout0026, parent, false);
		return new EpisodeHolder(view);
	}

	// Binds an episode to its row
	@Override
	public void a(s.z holder, final int position) 
	{
		EpisodeHolder vh = (EpisodeHolder) holder;
		Program program = dataSource.programs.get(ChannelListPopup.slotIndex);
		Episode ep = program.get(position);

		// An empty title blanks both views, so a subtitle on such an episode is never shown.
		if (!ep.title.isEmpty())
		{
			vh.titleView.setText(ep.title + NPStringFogPlus.decode(new byte[]{}) + ep.number);
			vh.subtitleView.setText(ep.subtitle);
		}
		else
		{
			vh.titleView.setText("");
			vh.subtitleView.setText("");
		}

		// This boundary is used both here and in the click handler for slot 6. With a count of 3,
		// rows 0–2 go through bindHighlight and play the episode, row 3 gets the special badge and
		// plays the whole channel, and rows 4 and up go through bindNormal and schedule an
		// appointment.
		final int topepisode = program.getEpisodeCount();

		if (ChannelListPopup.slotIndex == 6)
		{
			if (topepisode == position)
			{
				vh.badgeView.setText(NPStringFogPlus.decode(new byte[]{}));
				vh.badgeView.setBackgroundResource(R.drawable.draw0100);
				vh.badgeView.setVisibility(View.VISIBLE);
				vh.titleView.setTextColor(a.a(context, R.color.color006b));
				vh.subtitleView.setTextColor(a.a(context, R.color.color006b));
			}
			else if (topepisode > position)
			{
				bindHighlight(vh, program.canView);
			}
			else
			{
				bindNormal(vh, position);
			}
		}
		else if (ChannelListPopup.slotIndex < 6) // Week day slots
		{
			bindHighlight(vh, program.canView);
		}
		else
		{
			// Slots above 6 style every row like the rows past the slot 6 boundary, and their
			// clicks always schedule.
			bindNormal(vh, position);
		}

		// This runs after the slot styling so it can replace every row's badge background. The row
		// matching the saved slot, episode, group and channel is then recoloured with color0034
		// and draw0100.
		if (ChannelList.hasDefaults) 
		{
			vh.badgeView.setBackgroundResource(R.drawable.draw0101);
			
			// Mark the last chosen program
			if (ChannelListPopup.savedSlotIndex == ChannelListPopup.slotIndex && 
				ChannelListPopup.savedProgramIndex == position &&
				ChannelListPopup.groupIndex == ChannelList.categoryIndex &&
				ChannelListPopup.channelIndex == ChannelList.channelIndex)
			{
				vh.titleView.setTextColor(a.a(context, R.color.color0034));
				vh.subtitleView.setTextColor(a.a(context, R.color.color0034));
				vh.badgeView.setBackgroundResource(R.drawable.draw0100);
			}
		}
		
		// Episode selection
		if (ChannelListPopup.focusLevel == 3)
		{
			// Only the row at programIndex gets the draw0063 background and a marquee subtitle,
			// and its color004b text replaces the saved-marker colour set above.
			if (ChannelListPopup.programIndex == position)
			{
				vh.titleView.setTextColor(a.a(context, R.color.color004b));
				vh.subtitleView.setTextColor(a.a(context, R.color.color004b));
				vh.a_3.setBackground(a.c(context, R.drawable.draw0063));
				vh.subtitleView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
			}
			else 
			{
				vh.subtitleView.setEllipsize(TextUtils.TruncateAt.END);
				vh.a_3.setBackground(new ColorDrawable(Color.TRANSPARENT));
			}
			
		}
		else
		{
			// Outside episode focus no row is highlighted, and every subtitle truncates at the
			// end.
			vh.subtitleView.setEllipsize(TextUtils.TruncateAt.END);
			vh.a_3.setBackground(new ColorDrawable(Color.TRANSPARENT));
		}
		
		// position and topepisode are captured at bind time, so a click acts on the values from
		// the last bind.
		vh.a_3.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				if ((ChannelListPopup.slotIndex == 6 && position < topepisode) || 
					ChannelListPopup.slotIndex < 6)
				{
					// Saving the slot and episode before the callback makes the hasDefaults marker
					// land on this row the next time rows are bound.
					ChannelListPopup.programIndex = position;
					ChannelListPopup.savedProgramIndex = ChannelListPopup.programIndex;
					ChannelListPopup.savedSlotIndex = ChannelListPopup.slotIndex;

					ChannelListPopup.callback.playProgram(ChannelListPopup.groupIndex, ChannelListPopup.channelIndex, ChannelListPopup.slotIndex, position);
				}
				else 
				{
					// Reaching here means slot 6 with position at or past the boundary, or a slot
					// above 6.
					if (ChannelListPopup.slotIndex == 6 && position == topepisode)
					{
						ChannelListPopup.callback.playChannel(ChannelListPopup.groupIndex, ChannelListPopup.channelIndex);
					}
					else 
					{
						// Setup appointment
						EpisodeAdapter.this.a(MySettings.get().getAppointment(4));
						// The call before scheduling receives the previous appointment's episode
						// index, and the call after it receives this position.
						ChannelListPopup.callback.scheduleProgram(ChannelListPopup.groupIndex, ChannelListPopup.channelIndex, ChannelListPopup.slotIndex, position);
						EpisodeAdapter.this.a_3.a(position, 1);
					}
				}
			}
		});
	}

	/**
	 * Styles rows that can be booked: fixed colours, a visible draw0101 badge, and badge text
	 * chosen by whether the stored appointment points at this exact row.
	 */
	public final void bindNormal(EpisodeHolder vh, int index)
	{
		vh.titleView.setTextColor(a.a(context, R.color.color004b));
		vh.subtitleView.setTextColor(a.a(context, R.color.color004b));
		vh.badgeView.setVisibility(View.VISIBLE);
		vh.badgeView.setBackgroundResource(R.drawable.draw0101);
		
		// Appointment fields 1 to 4 are compared with group, channel, slot and row index. All four
		// must match, so the same row number in another slot or channel does not count.
		if (MySettings.get().getAppointment(1) == ChannelListPopup.groupIndex && 
			MySettings.get().getAppointment(2) == ChannelListPopup.channelIndex && 
			MySettings.get().getAppointment(3) == ChannelListPopup.slotIndex &&
			MySettings.get().getAppointment(4) == index)
		{
			MySettings.get().getAppointTs();
			long now_ts = System.currentTimeMillis() / 1000;
			vh.badgeView.setText(NPStringFogPlus.decode(new byte[]{}));
		}
		else
		{
			vh.badgeView.setText(NPStringFogPlus.decode(new byte[]{}));
		}
	}
	
	/**
	 * Rows without canView hide the badge with GONE so it takes no space; text colours are the
	 * same either way.
	 */
	public final void bindHighlight(EpisodeHolder vh, boolean canview)
	{
		if (canview)
		{
			vh.badgeView.setText(NPStringFogPlus.decode(new byte[]{}));
			vh.badgeView.setBackgroundResource(R.drawable.draw0101);
			vh.badgeView.setVisibility(View.VISIBLE);
		}
		else 
		{
			vh.badgeView.setVisibility(View.GONE);
		}
		vh.titleView.setTextColor(a.a(context, R.color.color004b));
		vh.subtitleView.setTextColor(a.a(context, R.color.color004b));
	}

	public static class EpisodeHolder extends s.z 
	{
		public TextView titleView;
		public ScrollTextView subtitleView;
		public TextView badgeView;

		public EpisodeHolder(View view)
		{
			super(view);
			titleView = view.findViewById(R.id.id0146);
			subtitleView = view.findViewById(R.id.id0145);
			badgeView = view.findViewById(R.id.id014a);
			
			// Integer math truncates: with textSize 45 the sizes are 31, 36 and 27 px.
			titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Dimens.textSize * 7 / 10);
			subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Dimens.textSize * 8 / 10);
			badgeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Dimens.textSize * 3 / 5);
			
			// The params exist because the row is inflated against the parent without attaching.
			// The layout's own height is replaced by episodeHeight.
			ViewGroup.LayoutParams lp = view.getLayoutParams();
			lp.height = Dimens.episodeHeight;
			view.setLayoutParams(lp);
		}
	}
}
