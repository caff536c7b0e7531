/*
 * Builds and drives a side popup that lets a remote-control user move through channel groups,
 * channels, schedule slots and the programs of a slot, then play or schedule the selection. The
 * cursor lives in static indices plus focusLevel, so it survives across popup instances; key-down
 * events move it within the focused list and rebind only the old and new rows. Key-up events on
 * up, down and right rebuild the channel or program list once movement settles. OK presses are
 * timed by repeatTask, and every key-down restarts a 10-second auto-dismiss whose dismissal
 * reloads the cursor from ChannelList.
 */
package app.channel.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import b.b.k.k;

import app.channel.Channel;
import app.channel.Category;
import app.data.ChannelHelper;
import app.channel.ChannelList;
import app.channel.Program;

import com.player.activity.PlayerActivity;
import com.player.diypnz2022np.R;
import com.player.views.RVListView;

import java.util.ArrayList;

import nplus.n.p.NPStringFogPlus;

import setting.MySettings;

/**
 * positionListener is called without a null check on every channel move, so it must be assigned
 * before the user navigates; callback is static and shared by all instances.
 */
public class ChannelListPopup {
	public ChannelList channelGroups;
	public Context context;
	public PopupWindow popup;
	public View popupRoot, contentView;

	public WeekAdapter slotAdapter;
	public EpisodeAdapter programAdapter;
	public ItemAdapter groupAdapter;
	public ChannelAdapter channelAdapter;

	/**
	 * Which list receives arrow keys: 0 groups, 1 channels, 2 slots, 3 programs; show() sets -1
	 * when autoShowList is false, which no arrow branch matches.
	 */
	public static int focusLevel = 1;

	/**
	 * Static so a new popup reopens on the last cursor; slot 6 is the slot where OK compares
	 * programIndex with currentIndex(), and the slot list runs from 0 to 8.
	 */
	public static int groupIndex = 1;
	public static int channelIndex = 0;
	public static int slotIndex = 6;
	public static int programIndex;

	/**
	 * Set only when OK starts playProgram; reload restores them, and refreshPrograms reuses
	 * savedProgramIndex when the slot matches and ChannelList.hasDefaults is set.
	 */
	public static int savedSlotIndex = 6;
	public static int savedProgramIndex = 0;

	public ImageView arrowView;
	public ImageView iconView;
	public LinearLayout leftPanel;
	public LinearLayout rightPanel;

	public TextView titleText, subtitleText, dateText, timeText, emptyText;

	public Program currentProgram;
	public static Callback callback;

	/**
	 * True from OK key-down until OK key-up; repeatTask polls it to tell a hold from a short
	 * press.
	 */
	public boolean keyHeld;
	public RVListView groupList, channelList, programList, slotList;
	public View epgPanel, detailPanel;

	/**
	 * Created on first use in scheduleDismiss and reused, so removeCallbacks can cancel the
	 * pending instance.
	 */
	public Runnable dismissTask;

	// Counts how long the OK key has been held, in milliseconds
	public int elapsed;
	public Runnable repeatTask;

	public interface Callback {
		void playChannel(int groupIndex, int channelIndex);

		void playProgram(int groupIndex, int channelIndex, int slotIndex, int programIndex);

		void scheduleProgram(int groupIndex, int channelIndex, int slotIndex, int programIndex);
	}

	/**
	 * The no-argument Handler binds to the constructing thread's Looper, so the popup must be
	 * built on a thread with a Looper, normally the UI thread.
	 */
	public Handler handler = new Handler();

	/**
	 * Order matters: views are looked up before reload() because reload and refreshChannels bind
	 * adapters to them, and slotAdapter exists before any key can reach refreshPrograms.
	 */
	public ChannelListPopup(Context context, ChannelList channels) {
		this.channelGroups = channels;
		this.context = context;
		LayoutInflater inflater = LayoutInflater.from(context);
		this.popupRoot = inflater.inflate(R.layout.layout001d, null);
		this.contentView = inflater.inflate(R.layout.layout001f, null);
		this.groupList = this.contentView.findViewById(R.id.id00ca);
		this.channelList = this.contentView.findViewById(R.id.id00cb);
		this.programList = this.contentView.findViewById(R.id.id00c8);
		this.slotList = this.contentView.findViewById(R.id.id00c9);
		this.detailPanel = this.contentView.findViewById(R.id.id00bb);
		this.epgPanel = this.contentView.findViewById(R.id.id00b9);

		this.titleText = this.contentView.findViewById(R.id.id0156);
		this.subtitleText = this.contentView.findViewById(R.id.id0157);

		this.dateText = this.contentView.findViewById(R.id.id0150);
		this.timeText = this.contentView.findViewById(R.id.id0151);
		this.emptyText = this.contentView.findViewById(R.id.id0148);
		this.iconView = this.contentView.findViewById(R.id.id00a4);
		this.arrowView = this.contentView.findViewById(R.id.id0166);

		this.leftPanel = this.contentView.findViewById(R.id.id00c4);
		this.rightPanel = this.contentView.findViewById(R.id.id00c3);

		// The view is never shown; it only measures strings at Dimens.textSize, so every column
		// width scales with the configured text size.
		TextView measureView = new TextView(context);
		measureView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Dimens.textSize);
		int categoryWidth = (int) measureView.getPaint().measureText(NPStringFogPlus.decode(new byte[]{}));
		int channelWidth = (int) measureView.getPaint().measureText(NPStringFogPlus.decode(new byte[]{}));
		int channelIdWidth = (int) measureView.getPaint().measureText(NPStringFogPlus.decode(new byte[]{}));
		int weekWidth = (int) measureView.getPaint().measureText(NPStringFogPlus.decode(new byte[]{}));
		int programNameWidth = (int) measureView.getPaint().measureText(NPStringFogPlus.decode(new byte[]{}));

		ViewGroup.LayoutParams leftPanelParams = this.groupList.getLayoutParams();
		leftPanelParams.width = categoryWidth;
		this.groupList.setLayoutParams(leftPanelParams);

		ViewGroup.LayoutParams channelParams = this.channelList.getLayoutParams();
		channelParams.width = channelWidth;
		this.channelList.setLayoutParams(channelParams);

		ViewGroup.LayoutParams slotParams = this.slotList.getLayoutParams();
		slotParams.width = programNameWidth;
		this.slotList.setLayoutParams(slotParams);

		ViewGroup.LayoutParams progParams = this.programList.getLayoutParams();
		progParams.width = channelIdWidth;
		this.programList.setLayoutParams(progParams);

		ViewGroup.LayoutParams emptyParams = this.emptyText.getLayoutParams();
		emptyParams.width = channelIdWidth;
		this.emptyText.setLayoutParams(emptyParams);

		ViewGroup.LayoutParams epgParams = this.leftPanel.getLayoutParams();
		epgParams.width = weekWidth;
		this.leftPanel.setLayoutParams(epgParams);

		ViewGroup.LayoutParams iconParams = this.iconView.getLayoutParams();
		iconParams.width = weekWidth / 2;
		this.iconView.setLayoutParams(iconParams);

		ViewGroup.LayoutParams arrowParams = this.arrowView.getLayoutParams();
		arrowParams.width = weekWidth / 2 / 1;
		this.arrowView.setLayoutParams(arrowParams);

		// Secondary texts use four fifths of the list size in integer math, e.g. 30 px gives 24
		// px.
		this.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, Dimens.textSize * 4 / 5);
		this.subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, Dimens.textSize * 4 / 5);

		this.dateText.setTextSize(TypedValue.COMPLEX_UNIT_PX, Dimens.textSize * 4 / 5);
		this.timeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, Dimens.textSize * 4 / 5);

		this.slotAdapter = new WeekAdapter(context);
		this.slotList.setAdapter(this.slotAdapter);
		// Tapping a slot selects it and rebuilds the program list for that slot.
		this.slotAdapter.listener = index -> {
			slotIndex = index;
			slotAdapter.a_3.a();
			refreshPrograms();
		};
		reload();

		elapsed = 0;
		// Holding OK toggles the favorite, a short press plays or schedules the selection
		repeatTask = new Runnable() {
			@Override
			public void run() {
				// handler.post runs the first pass at once, so passes run at about 0, 100, 200 ms;
				// the seventh pass reaches 700 and counts as a long press, roughly 600 ms after
				// the key went down.
				elapsed += 100;

				// A long press never reaches the callback; it only toggles a favorite, and only
				// while the channel list has focus.
				if (elapsed > 600) {
					elapsed = 0;
					handler.removeCallbacks(this);

					if (focusLevel == 1) {
						toggleFavorite(channelIndex);
					}

					return;
				}

				// While held, the task reposts itself; after release the next pass, up to 100 ms
				// later, performs the short-press action.
				if (keyHeld) {
					handler.postDelayed(this, 100); // repeat every 100ms
					return;
				}

				elapsed = 0;

				handler.removeCallbacks(this);

				if (callback == null) {
					return;
				}

				// Levels 0 and 2 have no OK action; level 1 plays the channel and level 3 chooses
				// by slot and position.
				switch (focusLevel) {
					case 3: {
						// In slot 6 with current = 5: programIndex 5 plays the channel live, 3
						// plays that program and saves it, 7 falls through to scheduling.
						if (slotIndex == 6) {
							Category group = channelGroups.get(groupIndex);
							Channel channel = group.channels.get(channelIndex);
							Program program = channel.programs.get(slotIndex);
							int current = program.currentIndex();
							if (programIndex == current) {
								((PlayerActivity.PopupCallback) callback).playChannel(groupIndex, channelIndex);
								return;
							}

							if (programIndex < current) {
								savedSlotIndex = slotIndex;
								savedProgramIndex = programIndex;

								((PlayerActivity.PopupCallback) callback).playProgram(groupIndex, channelIndex, savedSlotIndex, programIndex);
								return;
							}
						} else if (slotIndex < 6) {
							savedSlotIndex = slotIndex;
							savedProgramIndex = programIndex;

							((PlayerActivity.PopupCallback) callback).playProgram(groupIndex, channelIndex, slotIndex, programIndex);
							return;
						}

						// Reached for slot 6 programs after current and for all slots above 6; the
						// row at the index getAppointment(4) returns and the selected row are
						// rebound around scheduleProgram.
						programAdapter.refreshItem(MySettings.get().getAppointment(4));
						((PlayerActivity.PopupCallback) callback).scheduleProgram(groupIndex, channelIndex, slotIndex, programIndex);
						programAdapter.refreshItem(programIndex);
						break;
					}
					case 1: {
						((PlayerActivity.PopupCallback) callback).playChannel(groupIndex, channelIndex);
						break;
					}
				}
			}
		};

		// Only key-down moves the cursor and every key-down restarts the dismiss timer; unhandled
		// keys return false so they reach the activity.
		contentView.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
				if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
					scheduleDismiss();

					switch (keyCode) {
						case KeyEvent.KEYCODE_MENU:
							if (focusLevel == 1) {
								toggleFavorite(channelIndex);
							}

							return true;
						case KeyEvent.KEYCODE_DPAD_UP:
							switch (focusLevel) {
								case 0:
									// Groups stop at both ends; the channel list is not rebuilt
									// here but on key-up.
									if (groupIndex <= 0) {
										break;
									}

									groupIndex--;
									groupAdapter.refreshItem(groupIndex + 1);
									groupAdapter.refreshItem(groupIndex);
									groupList.d(groupIndex);
									break;
								case 3:
									if (programIndex <= 0) {
										break;
									}

									programIndex--;
									programAdapter.refreshItem(programIndex + 1);
									programAdapter.refreshItem(programIndex);

									programList.d(programIndex);
									break;
								case 2:
									if (slotIndex > 0) {
										slotIndex--;
										slotAdapter.refreshItem(slotIndex + 1);
										slotAdapter.refreshItem(slotIndex);
									}

									break;
								case 1: {
									// Channels wrap: with 12 channels, up from 0 goes to 11,
									// rebinding rows 0 and 11.
									if (channelIndex > 0) {
										channelIndex--;

										channelAdapter.refreshItem(channelIndex + 1);
										channelAdapter.refreshItem(channelIndex);
										channelList.d(channelIndex);
									} else {
										Category group = channelGroups.get(groupIndex);
										channelIndex = group.channels.size() - 1;

										channelAdapter.refreshItem(0);
										channelAdapter.refreshItem(channelIndex);

										channelList.getLayoutManager().g(channelIndex);
									}

									positionListener.onPositionChanged(groupIndex, channelIndex);
									break;
								}
							}
							break;
						case KeyEvent.KEYCODE_DPAD_LEFT:
							// Left steps back one level; at level 1 with the detail panel open it
							// closes the panel first and keeps focus.
							if (focusLevel == 3) {
								focusLevel--;
								slotAdapter.refreshItem(slotIndex);
								programAdapter.refreshItem(programIndex);
							} else if (focusLevel == 2) {
								focusLevel--;
								channelAdapter.refreshItem(channelIndex);
								slotAdapter.refreshItem(slotIndex);
								channelList.d(channelIndex);
								positionListener.onPositionChanged(groupIndex, channelIndex);
							} else if (focusLevel == 1) {
								if (detailPanel.isShown()) {
									showLists();
								} else {
									focusLevel--;
									channelAdapter.refreshItem(channelIndex);
									groupAdapter.refreshItem(groupIndex);
									groupList.d(groupIndex);
								}
							}
							break;
						case KeyEvent.KEYCODE_DPAD_RIGHT:
							if (focusLevel == 0) {
								// An empty group cannot take focus; channelIndex may be -1 from
								// refreshChannels for a group without the playing channel, so it
								// is clamped to 0.
								if (channelGroups.get(groupIndex).channels.size() != 0) {
									focusLevel++;

									if (channelIndex < 0 || channelIndex >= channelGroups.get(groupIndex).channels.size()) {
										channelIndex = 0;
									}

									groupAdapter.refreshItem(groupIndex);
									channelAdapter.refreshItem(channelIndex);

									channelList.d(channelIndex);
									positionListener.onPositionChanged(groupIndex, channelIndex);
								}
							} else if (focusLevel == 1) {
								// The first right press at level 1 only opens the detail panel; a
								// second one moves focus to the slot list.
								if (!detailPanel.isShown()) {
									refreshPrograms();
									detailPanel.setVisibility(View.VISIBLE);
									rightPanel.setVisibility(1);

									leftPanel.setVisibility(View.GONE);
									groupList.setVisibility(View.GONE);

								} else {
									focusLevel++;
									channelAdapter.refreshItem(channelIndex);
									slotAdapter.refreshItem(slotIndex);
								}
							} else if (focusLevel == 2) {
								Category group = channelGroups.get(groupIndex);
								Channel channel = group.channels.get(channelIndex);

								// The program list takes focus only when the channel has at least
								// 9 entries, so every slot 0 to 8 has an entry.
								if (channel.programs.size() >= 9) {
									focusLevel++;

									slotAdapter.refreshItem(slotIndex);
									programAdapter.refreshItem(programIndex);
									programList.d(programIndex);

									if (programIndex == 0) {
										programList.getLayoutManager().g(0);
									}
								}
							}
							break;
						case KeyEvent.KEYCODE_DPAD_DOWN:
							switch (focusLevel) {
								case 0:
									if (groupIndex >= channelGroups.size() - 1) {
										break;
									}

									groupIndex++;
									groupAdapter.refreshItem(groupIndex - 1);
									groupAdapter.refreshItem(groupIndex);
									groupList.d(groupIndex);

									break;
								case 3:
									Category group = channelGroups.get(groupIndex);
									Channel channel = group.channels.get(channelIndex);
									Program slot = channel.programs.get(slotIndex);

									// Programs stop at the last entry of the current slot and do
									// not wrap.
									if (programIndex >= slot.size() - 1) {
										break;
									}

									programIndex++;
									programAdapter.refreshItem(programIndex - 1);
									programAdapter.refreshItem(programIndex);
									programList.d(programIndex);
									break;
								case 2:
									// The slot list never goes past 8, matching the 9-entry
									// requirement for entering the program list.
									if (slotIndex < 8) {
										slotIndex++;

										slotAdapter.refreshItem(slotIndex - 1);
										slotAdapter.refreshItem(slotIndex);
									}
									break;
								case 1:
									// At the last channel, down wraps to 0 and rebinds the last
									// row and row 0.
									if (channelIndex < channelGroups.get(groupIndex).channels.size() - 1) {
										channelIndex++;

										channelAdapter.refreshItem(channelIndex - 1);
										channelAdapter.refreshItem(channelIndex);
										channelList.d(channelIndex);
									} else {
										channelIndex = 0;

										Category currentGroup = channelGroups.get(groupIndex);
										channelAdapter.refreshItem(currentGroup.channels.size() - 1);
										channelAdapter.refreshItem(channelIndex);

										channelList.getLayoutManager().g(channelIndex);
									}

									positionListener.onPositionChanged(groupIndex, channelIndex);
									break;
							}

							break;
						case KeyEvent.KEYCODE_DPAD_CENTER:
						case KeyEvent.KEYCODE_ENTER:
							// Auto-repeat key-downs while held are ignored, so repeatTask is
							// posted once per press.
							if (!keyHeld) {
								keyHeld = true;
								handler.post(repeatTask);
							}

							return true;
						default:
							return false;
					}

					return true;
				}

				if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
					// Left is not listed, so stepping back rebuilds nothing; group moves rebuild
					// channels, channel and slot moves rebuild programs.
					if (keyCode == KeyEvent.KEYCODE_DPAD_UP || keyCode == KeyEvent.KEYCODE_DPAD_DOWN || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
						if (focusLevel == 0) {
							refreshChannels();
						} else if (focusLevel >= 1 && focusLevel <= 2) {
							if (focusLevel == 1) {
								// On a channel move the slot resets to 6, except on the channel
								// ChannelList marks current, which returns to the saved slot when
								// hasDefaults is set.
								if (channelIndex != ChannelList.channelIndex) {
									slotIndex = 6;
								} else {
									slotIndex = savedSlotIndex;
								}
							}

							if (focusLevel == 1 && !ChannelList.hasDefaults) {
								slotIndex = 6;
							}

							slotAdapter.a_3.a();
							refreshPrograms();
						}

						return true;
					}

					if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) {
						// Clearing the flag is all key-up does; repeatTask sees it on its next
						// pass and runs the short-press action.
						keyHeld = false;
						return true;
					}
				}

				return false;
			}
		});

		// Same effect as the first right press at level 1, for touch input.
		this.leftPanel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				refreshPrograms();
				detailPanel.setVisibility(View.VISIBLE);
				rightPanel.setVisibility(View.VISIBLE);

				leftPanel.setVisibility(View.GONE);
				groupList.setVisibility(View.GONE);
			}
		});
		this.rightPanel.setOnClickListener(new RightPanelClickListener(this));

		groupList.a(new GroupItemListener(this));

		channelList.a(new ChannelItemListener(this));

		programList.a(new ProgramItemListener(this));
	}

	/**
	 * Each call cancels the pending task and reposts it, so the popup closes 10 seconds after the
	 * last key or tap; show() creates popup before calling this.
	 */
	public final void scheduleDismiss() {
		if (dismissTask == null) {
			dismissTask = new Runnable() {
				@Override
				public void run() {
					popup.dismiss();
				}
			};
		} else {
			handler.removeCallbacks(dismissTask);
		}

		handler.postDelayed(dismissTask, 10000);
	}

	/**
	 * Group 0 holds the favorites; groups with a non-empty password are ignored. The parameter
	 * shadows the static channelIndex, hence the class-qualified write below.
	 */
	public final void toggleFavorite(int channelIndex) {
		Category group = channelGroups.get(groupIndex);

		if ("".equals(group.password)) {
			Channel channel = group.channels.get(channelIndex);

			// The favorite is added to or removed from group 0, persisted through MySettings, and
			// channel.favored is flipped to match.
			if (MySettings.get().isChannelFavored(channel)) {
				channelGroups.get(0).channels.remove(channel);
				MySettings.get().setFavoredChannel(channel, false);

				k.i.b(channel.name + NPStringFogPlus.decode(new byte[]{}));
			} else {
				channelGroups.get(0).channels.add(channel);
				MySettings.get().setFavoredChannel(channel, true);

				k.i.b(channel.name + NPStringFogPlus.decode(new byte[]{}));
			}

			channel.favored = !channel.favored;
			// In the favorites group the shown list itself shrank, so the cursor is clamped: with
			// 3 favorites, removing index 2 leaves size 2 and channelIndex 1.
			if (groupIndex == 0) {
				ChannelListPopup.channelIndex = Math.min(channelIndex, group.channels.size() - 1);
				channelAdapter.a_3.a();
			} else
				channelAdapter.a_3.a(channelIndex, 1);
		}
	}

	public PositionListener positionListener;

	public interface PositionListener {
		void onPositionChanged(int groupId, int channelId);
	}

	/**
	 * Read by show() to choose focus 1 or -1.
	 */
	public boolean autoShowList = true;

	/**
	 * False before the first show(), since the PopupWindow is created lazily.
	 */
	public boolean isShowing() {
		if (popup == null) {
			return false;
		}

		return popup.isShowing();
	}

	/**
	 * Resyncs the cursor with ChannelList and rebuilds the group and channel lists; any exception
	 * is only printed, leaving whatever state was already set.
	 */
	public void reload() {
		try {
			if (channelGroups == null) {
				return;
			}

			// A stored category past the end falls back to group 1 when there are several groups,
			// else group 0, with channel 0.
			if (ChannelList.categoryIndex >= channelGroups.size()) {
				if (channelGroups.size() > 1) {
					ChannelList.categoryIndex = 1;
				} else {
					ChannelList.categoryIndex = 0;
				}

				ChannelList.channelIndex = 0;
			}

			focusLevel = 1;
			groupIndex = ChannelList.categoryIndex;

			channelIndex = ChannelList.channelIndex;
			slotIndex = savedSlotIndex;
			programIndex = savedProgramIndex;

			currentGroup = channelGroups.getCurrentCategory();
			currentProgram = channelGroups.getCurrentInfo();
			this.groupAdapter = new ItemAdapter(context, channelGroups);

			groupList.setAdapter(groupAdapter);
			refreshChannels();

			// The value passed is four rows before the cursor, floored at 0: index 10 gives 6,
			// index 2 gives 0.
			groupList.getLayoutManager().g(Math.max(0, groupIndex - 4));
			channelList.getLayoutManager().g(Math.max(0, channelIndex - 4));

			// Tapping a group rebuilds its channels, restores the list view and restarts the
			// dismiss timer.
			groupAdapter.listener = index -> {
				int before = groupIndex;

				groupIndex = index;
				groupAdapter.refreshItem(before);
				groupAdapter.refreshItem(groupIndex);
				refreshChannels();
				showLists();
				scheduleDismiss();
			};

			// Replaces the listener refreshChannels set so toggles from this adapter also restart
			// the timer; adapters built by later refreshChannels calls get the plain one.
			channelAdapter.favoriteListener = index -> {
				toggleFavorite(index);
				scheduleDismiss();
			};
			showLists();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	public Category currentGroup;

	// Reads the channel list again
	public void refresh() {
		reload();
	}

	/**
	 * The first call creates the window; later calls reuse it, anchored on contentView instead of
	 * popupRoot.
	 */
	public void show() {
		if (popup != null) {
			popup.showAtLocation(contentView, Gravity.START, 0, 0);
		} else {
			popup = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
			popup.setBackgroundDrawable(new ColorDrawable(0));
			// Focusable so the window receives the key events the content view's listener handles.
			popup.setFocusable(true);
			popup.setOutsideTouchable(true);
			popup.setClippingEnabled(false);
			popup.update();

			// Dismissal cancels the timer and reloads, so the next show starts from ChannelList's
			// position, not the browsed one.
			popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
					handler.removeCallbacks(dismissTask);
					reload();
				}
			});

			popup.showAtLocation(popupRoot, Gravity.START, 0, 0);
		}

		// The EPG panel follows the setting at every show.
		if (MySettings.get().isShowEpgList()) {
			epgPanel.setVisibility(View.VISIBLE);
		} else {
			epgPanel.setVisibility(View.GONE);
		}

		if (autoShowList) {
			focusLevel = 1;
		} else {
			focusLevel = -1;
		}

		channelAdapter.refreshItem(channelIndex);
		scheduleDismiss();
	}

	public void showLists() {
		leftPanel.setVisibility(View.VISIBLE);
		groupList.setVisibility(View.VISIBLE);
		detailPanel.setVisibility(View.GONE);
		rightPanel.setVisibility(View.GONE);
	}

	public void refreshPrograms() {
		// channelIndex is -1 for a group without the playing channel, and then only the empty
		// message shows.
		int channelPos = channelIndex;
		if (channelPos < 0) {
			programList.setVisibility(View.GONE);
			emptyText.setText(NPStringFogPlus.decode(new byte[]{}));
			emptyText.setTextSize(TypedValue.COMPLEX_UNIT_PX, Dimens.textSize);
			emptyText.setVisibility(View.VISIBLE);
			return;
		}

		ArrayList<Category> channelGroups = this.channelGroups;
		int highlight = groupIndex;
		int index = slotIndex;

		// Bounds checks on group, channel and slot; any failure falls through to the empty message
		// at the end.
		if (highlight < channelGroups.size() && channelPos < channelGroups.get(highlight).channels.size() && channelGroups.get(highlight).channels.get(channelPos).programs.size() > index) {
			currentProgram = channelGroups.get(highlight).channels.get(channelPos).programs.get(index);

			// links.get(0) requires the channel to have at least one link.
			if (ChannelHelper.isMarked(this.channelGroups.get(groupIndex).channels.get(channelIndex).links.get(0))) {
				currentProgram.marked = true;
			}

			// A channel with fewer than 7 entries shows the empty message even when the chosen
			// slot exists.
			if (this.channelGroups.get(groupIndex).channels.get(channelIndex).programs.size() < 7) {
				programList.setVisibility(View.GONE);
				emptyText.setText(NPStringFogPlus.decode(new byte[]{}));
				emptyText.setTextSize(TypedValue.COMPLEX_UNIT_PX, Dimens.textSize);
				emptyText.setVisibility(View.VISIBLE);
				return;
			}

			if (programList.getVisibility() != View.VISIBLE) {
				programList.setVisibility(View.VISIBLE);
			}

			emptyText.setVisibility(View.GONE);

			slotAdapter.a_3.a();

			Category group = this.channelGroups.get(groupIndex);
			Channel channel = group.channels.get(channelIndex);

			// A new adapter per call, so programAdapter always belongs to the channel shown last.
			programAdapter = new EpisodeAdapter(context, channel);
			programList.setAdapter(programAdapter);

			// Slot 6 starts at currentIndex() unless hasDefaults is set and it is the saved slot;
			// other slots use the saved index under the same condition, else 0.
			if (slotIndex == 6) {
				if (!ChannelList.hasDefaults || slotIndex != savedSlotIndex) {
					programIndex = currentProgram.currentIndex();
				} else {
					programIndex = savedProgramIndex;
				}
			} else if (ChannelList.hasDefaults && slotIndex == savedSlotIndex) {
				programIndex = savedProgramIndex;
			} else {
				programIndex = 0;
			}

			// Centres the cursor: with Dimens.visibleRows 9 and programIndex 12 the value is 12 -
			// 4 = 8.
			int position = Math.max(0, programIndex - Dimens.visibleRows / 2);
			programList.getLayoutManager().g(position);
			return;
		}

		new Program();
		programList.setVisibility(View.GONE);
		emptyText.setText(NPStringFogPlus.decode(new byte[]{}));
		emptyText.setTextSize(TypedValue.COMPLEX_UNIT_PX, Dimens.textSize);
		emptyText.setVisibility(View.VISIBLE);
	}

	/**
	 * Only the group ChannelList marks current keeps a selected channel; others start at -1.
	 */
	public void refreshChannels() {
		if (groupIndex == ChannelList.categoryIndex) {
			channelIndex = ChannelList.channelIndex;
		} else {
			channelIndex = -1;
		}

		currentGroup = channelGroups.get(groupIndex);

		// password must be non-null here; a protected group shows one placeholder channel instead
		// of its contents.
		if (!currentGroup.password.isEmpty()) {
			Category sub = new Category();
			Channel channel = new Channel();

			channel.name = NPStringFogPlus.decode(new byte[]{});
			channel.url = NPStringFogPlus.decode(new byte[]{});

			sub.channels.add(channel);

			channelAdapter = new ChannelAdapter(context, sub);
		} else {
			channelAdapter = new ChannelAdapter(context, currentGroup);
		}

		channelList.setAdapter(channelAdapter);

		// With channelIndex -1 this gives max(0, -5) = 0.
		int position = Math.max(0, channelIndex - 4);
		channelList.getLayoutManager().g(position);

		channelAdapter.favoriteListener = index -> toggleFavorite(index);
	}
}
