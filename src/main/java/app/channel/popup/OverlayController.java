/*
 * Builds and drives a settings menu popup on the right side of the screen, with a list of groups
 * and a list of the selected group's items, moved through with D-pad keys or clicks. The static
 * fields focusSide, selectedGroup and selectedIndex hold the cursor, so every instance shares them
 * and they outlive any one menu. loadItems rebuilds the groups from the current channel and
 * installs a fresh item adapter. applySelection maps the selected group's title to a numbered case
 * that saves a setting, reloads playback or opens a secondary popup. Every handled key or click
 * restarts a ten-second timer that closes the menu, and show must run before that timer can fire.
 */
package app.channel.popup;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import b.b.k.k;

import app.channel.ChannelList;
import app.data.GroupSource;
import app.data.ChannelHelper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.player.activity.PlayerActivity;
import com.player.diypnz2022np.R;
import com.player.views.RVListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;

import nplus.n.p.NPStringFogPlus;

import setting.MySettings;

/**
 * 覆盖层界面管理类
 * */
public class OverlayController {
	/**
	 * Created on the first show call and reused after that; the dismiss timer, the info popup flow
	 * and the confirm popup flow all close it.
	 */
	public PopupWindow mainPopup;
	/**
	 * When this is null, applySelection skips the player calls. When it is set, it is cast to
	 * PlayerActivity.PlayerActivityCallback to reach the activity, so it must be of that type.
	 */
	public MenuCallback host;
	public Context context;

	public View rootView;
	/**
	 * Created only in the case 9 branch of applySelection; the action button's click dismisses it,
	 * so the button is reached only after that branch has run.
	 */
	public PopupWindow confirmPopup;
	public View listsView, infoView, confirmView;
	public TextView versionText;
	public ImageView qrImage;
	public Button actionButton;
	public TextView infoText;

	/**
	 * 1 means the group list has focus and 0 means the item list has it. -1 is set by show when
	 * focusGroupsOnShow is false; up, down and right treat it like 0 because they test <= 0, but
	 * Enter acts only at exactly 0.
	 */
	public static int focusSide = 1;
	/**
	 * Index into groups; selectedIndex indexes the items of that group.
	 */
	public static int selectedGroup = 0;
	public static int selectedIndex = 0;
	/**
	 * Filled with three entries at the end of the constructor and indexed by selectedIndex in case
	 * 8 of applySelection.
	 */
	public static ArrayList<String> options;
	public ChannelList channelData;

	public OptionListAdapter groupAdapter;
	public SettingItemAdapter itemAdapter;
	public RVListView groupList, itemList;

	// whether the group list gets the focus when the menu is shown
	public boolean focusGroupsOnShow = true;
	/**
	 * True when an item was chosen by a click and false when it was chosen with Enter or center;
	 * only one branch of case 9 reads it.
	 */
	public boolean changed = false;
	/**
	 * Created once and reused, so removeCallbacks can cancel the pending post before a new one is
	 * queued.
	 */
	public Runnable dismissTask;
	public Handler handler = new Handler();
	/**
	 * Reassigned on every loadItems call from the current channel's epgIds.
	 */
	public GroupList groups;

	/**
	 * Inflates the views, sizes both lists, renders the QR bitmap, fills in the version and info
	 * text, and wires the click and key listeners. mainPopup is still null after this and is
	 * created by show.
	 */
	public OverlayController(final Context context, ChannelList channelList) {
		this.context = context;
		channelData = channelList;
		LayoutInflater inflater = LayoutInflater.from(context);

		rootView = inflater.inflate(R.layout.layout001d, null);
		listsView = inflater.inflate(R.layout.layout0036, null);
		itemList = listsView.findViewById(R.id.id00cc);
		groupList = listsView.findViewById(R.id.id00cd);
		TextView textView = new TextView(context);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Dimens.textSize);
		// Both lists get the width measured for this text at Dimens.textSize, so they line up side
		// by side at the same size.
		int maxTextWidth = (int) textView.getPaint().measureText(NPStringFogPlus.decode(new byte[]{}));
		ViewGroup.LayoutParams layoutParam = groupList.getLayoutParams();
		layoutParam.width = maxTextWidth;
		groupList.setLayoutParams(layoutParam);
		layoutParam = itemList.getLayoutParams();
		layoutParam.width = maxTextWidth;
		itemList.setLayoutParams(layoutParam);
		infoView = inflater.inflate(R.layout.layout0038, null);
		confirmView = inflater.inflate(R.layout.layout0040, null);
		versionText = confirmView.findViewById(R.id.id0167);
		qrImage = confirmView.findViewById(R.id.id0168);
		actionButton = confirmView.findViewById(R.id.id0169);
		versionText.setText(new StringBuilder().append(NPStringFogPlus.decode(new byte[]{}))
				.append(ChannelHelper.getVersionName())
				.append(NPStringFogPlus.decode(new byte[]{})).append(2020).toString());
		versionText.setTextSize(TypedValue.COMPLEX_UNIT_PX, Dimens.textSize);
		layoutParam = actionButton.getLayoutParams();
		// The button is one fifth of the screen width wide. Its text is 12/10 of the base size in
		// integer math, so a textSize of 25 gives 30.
		layoutParam.width = Dimens.screenSize.x / 5;
		layoutParam.height = Dimens.buttonHeight;
		actionButton.setLayoutParams(layoutParam);
		actionButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12 * Dimens.textSize / 10);
		String qrString = NPStringFogPlus.decode(new byte[]{}) + ChannelHelper.getVersionName() + NPStringFogPlus.decode(new byte[]{}) + 2020;
		// The QR code is a square two fifths of the screen height on a side; a screen 1080 tall
		// gives 432 pixels.
		int qrWidth = Dimens.screenSize.y * 2 / 5;
		Bitmap bitmap = null;
		// An empty string, a negative width or a WriterException leaves bitmap null, and the
		// BitmapDrawable below is then built with no bitmap.
		if(!TextUtils.isEmpty(qrString))
		{
			if(qrWidth < 0)
				bitmap = null;
			else
			{
				if((qrWidth < 0))
				{
					bitmap = null;
				} else {
					try {
						// Each encoder hint is added only when its value is non-empty, so the
						// encoder uses its defaults for any hint left out.
						Hashtable hashtable = new Hashtable();
						if (!TextUtils.isEmpty(NPStringFogPlus.decode(new byte[]{}))) {
							hashtable.put(EncodeHintType.CHARACTER_SET, NPStringFogPlus.decode(new byte[]{}));
						}
						if (!TextUtils.isEmpty(NPStringFogPlus.decode(new byte[]{}))) {
							hashtable.put(EncodeHintType.ERROR_CORRECTION, NPStringFogPlus.decode(new byte[]{}));
						}
						if (!TextUtils.isEmpty(NPStringFogPlus.decode(new byte[]{}))) {
							hashtable.put(EncodeHintType.MARGIN, NPStringFogPlus.decode(new byte[]{}));
						}
						BitMatrix bitMatrix = new QRCodeWriter().encode(qrString, BarcodeFormat.QR_CODE, qrWidth, qrWidth, hashtable);
						// Pixels are stored row by row at y * qrWidth + x; with qrWidth 432, the
						// module at x 5, y 2 lands at 869. Set modules become opaque black and
						// clear ones opaque white.
						int[] pixels = new int[qrWidth * qrWidth];
						for(int y = 0; y < qrWidth; y++)
						{
							for(int x = 0; x < qrWidth; x++)
							{
								if(bitMatrix.get(x, y))
									pixels[y * qrWidth + x] = 0xFF000000;
								else
									pixels[y * qrWidth + x] = 0xFFFFFFFF;
							}

						}

						bitmap = Bitmap.createBitmap(qrWidth, qrWidth, Bitmap.Config.ARGB_8888);
						// A stride of qrWidth matches the row-major layout of the pixel array, so
						// the whole matrix is copied in one call.
						bitmap.setPixels(pixels, 0, qrWidth, 0, 0, qrWidth, qrWidth);
					}
					catch(WriterException e)
					{
						e.printStackTrace();
						bitmap = null;
					}
				}
			}
		}
		Drawable backDrawable = new BitmapDrawable(context.getResources(), bitmap);
		qrImage.setImageDrawable(backDrawable);
		layoutParam = qrImage.getLayoutParams();
		// The view is given the same side length as the bitmap, so each rendered pixel maps to one
		// screen pixel.
		layoutParam.width = layoutParam.height = Dimens.screenSize.y * 2 / 5;
		qrImage.setLayoutParams(layoutParam);
		actionButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// Closes the confirm popup, opens the info view full screen over a black backdrop
				// at alpha 191 (about 75 percent), then closes the main menu.
				confirmPopup.dismiss();
				PopupWindow infoPopup = new PopupWindow(infoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
				infoPopup.setBackgroundDrawable(new ColorDrawable(Color.argb(191, 0, 0, 0)));
				infoPopup.setFocusable(true);
				infoPopup.setOutsideTouchable(true);
				infoPopup.update();
				infoPopup.showAtLocation(rootView, Gravity.START, 0, 0);
				mainPopup.dismiss();
			}
		});
		infoText = infoView.findViewById(R.id.id013f);
		infoText.setText(new StringBuilder().append(NPStringFogPlus.decode(new byte[]{}))
				.append(ChannelHelper.getVersionName())
				.append(NPStringFogPlus.decode(new byte[]{})).append(2020)
				.append(NPStringFogPlus.decode(new byte[]{})).append(k.i.b()).append(NPStringFogPlus.decode(new byte[]{})).toString());
		infoText.setTextSize(TypedValue.COMPLEX_UNIT_PX, Dimens.textSize);
		// Uses the same rebuild as loadItems; the group adapter keeps this list object even after
		// loadItems replaces the groups field.
		groups = GroupList.setItems(channelList.getCurrentChannel().epgIds);
		groupAdapter = new OptionListAdapter(context, groups);
		groupList.setAdapter(groupAdapter);
		// Clicking a group selects it, rebuilds the item list for it, redraws every group row and
		// restarts the dismiss timer.
		groupAdapter.itemClickListener = new ClickListener() {
			@Override
			public void onItemClick(int position) {
				selectedGroup = position;
				loadItems();
				groupAdapter.observer.notifyChanged();
				scheduleDismiss();
			}
		};
		listsView.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
				// Only key-down events are handled, auto-repeats included. The listener always
				// returns false, so each event also goes on to the default handling.
				if(keyEvent.getAction() == KeyEvent.ACTION_DOWN)
				{
					switch(keyCode)
					{
						case KeyEvent.KEYCODE_DPAD_LEFT:
							// Moves focus from the groups to the items and puts the item cursor at
							// the top, then redraws the highlighted row in each list.
							if(focusSide == 1)
							{
								focusSide--;
								selectedIndex = 0;
								groupAdapter.notifyItemChanged(selectedGroup);
								itemAdapter.notifyItemChanged(selectedIndex);
							}
							break;
						case KeyEvent.KEYCODE_DPAD_UP:
							// Setting focusSide to 0 here turns -1 into a normal item focus. The
							// cursor then moves up unless it is already on the first item, the old
							// and new rows are redrawn, and the list scrolls to the new row.
							if(focusSide <= 0)
							{
								focusSide = 0;
								if(selectedIndex > 0)
								{
									selectedIndex--;
									itemAdapter.notifyItemChanged(selectedIndex + 1);
									itemAdapter.notifyItemChanged(selectedIndex);
									itemList.scrollTo(selectedIndex);
								}
							} else
								if(focusSide == 1 && selectedGroup > 0)
								{
									selectedGroup--;
									loadItems();
									groupAdapter.notifyItemChanged(selectedGroup + 1);
									groupAdapter.notifyItemChanged(selectedGroup);
								}
							break;
						case KeyEvent.KEYCODE_DPAD_RIGHT:
							// Focus goes up by one, so it moves from items (0) to groups (1), but
							// from -1 it only reaches 0 and stays on the items.
							if(focusSide <= 0)
							{
								focusSide++;
								groupAdapter.notifyItemChanged(selectedGroup);
								itemAdapter.notifyItemChanged(selectedIndex);
							}
							break;
						case KeyEvent.KEYCODE_DPAD_DOWN:
							if(focusSide <= 0)
							{
								focusSide = 0;
								// The bound is the last item index of the current group, so down
								// stops at the bottom; a group with 3 items stops at index 2.
								if(selectedIndex < groups.get(selectedGroup).items.size() - 1)
								{
									selectedIndex++;
									itemAdapter.notifyItemChanged(selectedIndex - 1);
									itemAdapter.notifyItemChanged(selectedIndex);
									itemList.scrollTo(selectedIndex);
								}
							} else
								if(focusSide== 1 && selectedGroup < groups.size() - 1)
								{
									selectedGroup++;
									loadItems();
									groupAdapter.notifyItemChanged(selectedGroup - 1);
									groupAdapter.notifyItemChanged(selectedGroup);
								}
							break;
						case KeyEvent.KEYCODE_ENTER:
						case KeyEvent.KEYCODE_DPAD_CENTER:
							// Enter and center apply the item only when the item list has focus at
							// exactly 0; clearing changed marks this as a key selection.
							if(focusSide == 0)
							{
								changed = false;
								applySelection();
							}
							break;
					}
					// Every key-down, even one no case handles, pushes the auto-close back.
					scheduleDismiss();
				}
				return false;
			}
		});
		itemList.setScrollListener(new ItemScrollListener(this));
		options = new ArrayList();
		options.add(NPStringFogPlus.decode(new byte[]{}));
		options.add(NPStringFogPlus.decode(new byte[]{}));
		options.add(NPStringFogPlus.decode(new byte[]{}));
	}

	/**
	 * Creates the close runnable on the first call and cancels the pending one on later calls,
	 * then posts it ten seconds ahead. The menu therefore closes ten seconds after the last call,
	 * and the runnable needs mainPopup to have been created by show.
	 */
	public final void scheduleDismiss()
	{
		if(dismissTask == null)
			dismissTask = new Runnable() {

				@Override
				public void run() {
					mainPopup.dismiss();
				}
			};
		else
			handler.removeCallbacks(dismissTask);
		handler.postDelayed(dismissTask, 10000L);
	}

	/**
	 * Rebuilds the groups and installs a new item adapter for selectedGroup, with a click listener
	 * that marks the choice as clicked. Any exception is printed and swallowed, so steps that ran
	 * before the failure stay done and the rest are skipped.
	 */
	public void loadItems()
	{
		try
		{
			groups = GroupList.setItems(channelData.getCurrentChannel().epgIds);
			itemAdapter = new SettingItemAdapter(context, groups.get(selectedGroup));
			itemList.setAdapter(itemAdapter);
			itemAdapter.itemClickListener = new ClickListener() {

				@Override
				public void onItemClick(int position) {
					// A click selects the row, sets changed so the click-only branch in case 9 can
					// run, applies the item and restarts the timer.
					selectedIndex = position;
					changed = true;
					applySelection();
					scheduleDismiss();
				}
			};
		} catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Cancels the pending auto-close, resets focus to match focusGroupsOnShow, returns the cursor
	 * to the first group and redraws the group rows.
	 */
	public void reset()
	{
		handler.removeCallbacks(dismissTask);
		focusSide = focusGroupsOnShow ? 1 : (-1);
		selectedGroup = 0;
		groupAdapter.observer.notifyChanged();
	}

	/**
	 * Dispatches in two steps. The title's hashCode picks a case and an equals check confirms it,
	 * so a hash collision cannot pick the wrong action. The result is a code from 0 to 10, or -1
	 * when no title matches, which only refreshes the item rows.
	 */
	public final void applySelection()
	{
		// The text of the selected item; several cases below compare it against fixed strings or
		// store it as is.
		String value = groups.get(selectedGroup).items.get(selectedIndex);
		int intValue = -1;
		switch(groups.get(selectedGroup).title.hashCode())
		{
			case 1200063975:
				if(groups.get(selectedGroup).title.equals(NPStringFogPlus.decode(new byte[]{})))
				{
					intValue = 3;
					break;
				}
				else
					break;
			case 1105199167:
				if(groups.get(selectedGroup).title.equals(NPStringFogPlus.decode(new byte[]{})))
				{
					intValue = 5;
					break;
				}
				else
					break;
			case 1081946996:
				if(groups.get(selectedGroup).title.equals(NPStringFogPlus.decode(new byte[]{})))
				{
					intValue = 2;
					break;
				}
				else
					break;
			case 1002714896:
				if(groups.get(selectedGroup).title.equals(NPStringFogPlus.decode(new byte[]{})))
				{
					intValue = 0;
					break;
				}
				else
					break;
			case 928183580:
				if(groups.get(selectedGroup).title.equals(NPStringFogPlus.decode(new byte[]{})))
				{
					intValue = 6;
					break;
				}
				else
					break;
			case 932176382:
				if(groups.get(selectedGroup).title.equals(NPStringFogPlus.decode(new byte[]{})))
				{
					intValue = 1;
					break;
				}
				else
					break;
			case 67316076:
				if(groups.get(selectedGroup).title.equals(NPStringFogPlus.decode(new byte[]{})))
				{
					intValue = 8;
					break;
				}
				else
					break;
			case 810714924:
				if(groups.get(selectedGroup).title.equals(NPStringFogPlus.decode(new byte[]{})))
				{
					intValue = 9;
					break;
				}
				else
					break;
			case 635630334:
				if(groups.get(selectedGroup).title.equals(NPStringFogPlus.decode(new byte[]{})))
				{
					intValue = 10;
					break;
				}
				else
					break;
			case 781717710:
				if(groups.get(selectedGroup).title.equals(NPStringFogPlus.decode(new byte[]{})))
				{
					intValue = 4;
					break;
				}
				else
					break;
			case 660855327:
				if(groups.get(selectedGroup).title.equals(NPStringFogPlus.decode(new byte[]{})))
				{
					intValue = 7;
					break;
				}
				else
					break;
		}
		// Cases 0 to 2, 7 and some of 9 and 10 call into the player only when host is set; the
		// other work, such as saving settings, runs either way.
		switch(intValue)
		{
			case 0:
				if(host != null)
				{
					// The static source index is set before the reload so the reload reads the new
					// choice.
					ChannelList.sourceIndex = selectedIndex;
					PlayerActivity.reloadSource(((PlayerActivity.PlayerActivityCallback)host).activity);
				}
				break;
			case 1:
				// The scale is saved first, then applied to both the main and the sub player.
				MySettings.get().saveScreenScale(selectedIndex);
				if(host != null)
				{
					PlayerActivity activity = ((PlayerActivity.PlayerActivityCallback)host).activity;
					activity.mainPlayer.setScreenScale(selectedIndex);
					activity.subPlayer.setScreenScale(selectedIndex);
				}
				break;
			case 2:
				MySettings.get().saveMediaCodec(selectedIndex);
				if(host != null)
				{
					PlayerActivity activity = ((PlayerActivity.PlayerActivityCallback)host).activity;
					// The flag is set before restarting the player so the restart takes up the new
					// codec.
					activity.mainPlayer.codecChanged = true;
					activity.restartPlayer();
				}
				break;
			case 3:
				// Toggles hiding for the chosen value, then builds a new ChannelList from the
				// activity's channel source and reloads the channels so the change takes effect.
				MySettings.get().toggleHideCategory(value);
				k.i.b(MySettings.get().isCategoryHide(value) ? value + NPStringFogPlus.decode(new byte[]{}) : value + NPStringFogPlus.decode(new byte[]{}));
				if(host != null)
				{
					PlayerActivity activity = ((PlayerActivity.PlayerActivityCallback)host).activity;
					PlayerActivity.channelList = new ChannelList(activity.channelSource);
					activity.reloadChannels();
				}
				break;
			case 4:
				// Cases 4 and 5 only save the item index, and case 6 saves the item text; nothing
				// is applied right away.
				MySettings.get().saveChannelListStyle(selectedIndex);
				break;
			case 5:
				MySettings.get().saveTimeOut(selectedIndex);
				break;
			case 6:
				MySettings.get().saveProvince(value);
				break;
			case 7:
				if(host != null)
				{
					PlayerActivity activity = ((PlayerActivity.PlayerActivityCallback)host).activity;
					// Item positions 0 to 3 each pick a fixed source; any higher position falls
					// through to the URL cycle below.
					if(selectedIndex == 0)
					{
						PlayerActivity.selectFirstSource(activity);
						break;
					}
					if(selectedIndex == 1)
					{
						PlayerActivity.selectSecondSource(activity);
						break;
					}
					if(selectedIndex == 2)
					{
						PlayerActivity.selectThirdSource(activity);
						break;
					}
					if(selectedIndex == 3)
					{
						PlayerActivity.selectFourthSource(activity);
						break;
					}
					// cycle through the first three channel urls
					String channelUrl = MySettings.get().getChannelUrl();
					ArrayList<String> urls = MySettings.channelUrls;
					// A URL that is not found gives -1, which counts as below 2 and so moves to
					// entry 0. Entry 0 moves to 1, 1 moves to 2, and 2 or higher wraps back to 0.
					// The list must hold at least three entries for this cycle to stay in range.
					int indexOf = urls.indexOf(channelUrl);
					String nextUrl;
					if(indexOf < 2)
					{
						indexOf++;
						nextUrl = urls.get(indexOf);
					} else
					{
						nextUrl = urls.get(0);
						indexOf = 0;
					}
					MySettings.get().saveChannelUrl(nextUrl);
					k.i.b(indexOf != 0
							? indexOf != 1
							? NPStringFogPlus.decode(new byte[]{}) + NPStringFogPlus.decode(new byte[]{})
							: NPStringFogPlus.decode(new byte[]{}) + NPStringFogPlus.decode(new byte[]{})
							: NPStringFogPlus.decode(new byte[]{}) + NPStringFogPlus.decode(new byte[]{}));
				}
				break;
			case 8:
				// Indexes options by item position, so this group's items must not go past the
				// three entries added in the constructor.
				MySettings.get().saveOption(options.get(selectedIndex));
				k.i.b(NPStringFogPlus.decode(new byte[]{}));
				break;
			case 9:
				// The item text is checked against fixed strings in order and the first match
				// wins; text that matches none only refreshes the item rows.
				if(value.equals(NPStringFogPlus.decode(new byte[]{})))
				{
					MySettings.get().toggleShowTime();
					k.i.b(MySettings.get().isShowTime() ? NPStringFogPlus.decode(new byte[]{}) : NPStringFogPlus.decode(new byte[]{}));
					break;
				}
				if(value.equals(NPStringFogPlus.decode(new byte[]{})))
				{
					MySettings.get().toggleShowNetSpeed();
					k.i.b(MySettings.get().isShowNetSpeed() ? NPStringFogPlus.decode(new byte[]{}) : NPStringFogPlus.decode(new byte[]{}));
					break;
				}
				if(value.equals(NPStringFogPlus.decode(new byte[]{})))
				{
					MySettings.get().toggleEyeProtectMode();
					k.i.b(MySettings.get().isEyeProtectMode() ? NPStringFogPlus.decode(new byte[]{}) : NPStringFogPlus.decode(new byte[]{}));
					break;
				}
				if(value.equals(NPStringFogPlus.decode(new byte[]{})))
				{
					MySettings.get().toggleHideChannelNum();
					k.i.b(MySettings.get().isChannelNumHide() ? NPStringFogPlus.decode(new byte[]{}) : NPStringFogPlus.decode(new byte[]{}));
					break;
				}
				if(value.equals(NPStringFogPlus.decode(new byte[]{})))
				{
					MySettings.get().toggleEpg();
					k.i.b(MySettings.get().isEpg() ? NPStringFogPlus.decode(new byte[]{}) : NPStringFogPlus.decode(new byte[]{}));
					break;
				}
				if(value.equals(NPStringFogPlus.decode(new byte[]{})))
				{
					MySettings.get().toggleShiJiListStyle();
					k.i.b(MySettings.get().isShiJiListStyle() ? NPStringFogPlus.decode(new byte[]{}) : NPStringFogPlus.decode(new byte[]{}));
					break;
				}
				if(value.equals(NPStringFogPlus.decode(new byte[]{})))
				{
					MySettings.get().toggleShowEpgList();
					k.i.b(MySettings.get().isShowEpgList() ? NPStringFogPlus.decode(new byte[]{}) : NPStringFogPlus.decode(new byte[]{}));
					break;
				}
				if(value.equals(NPStringFogPlus.decode(new byte[]{})))
				{
					// The background image is read from a path under the app's files directory and
					// used only if it loads. The popup that follows is 191 by 191 pixels over a
					// backdrop at alpha 3.
					Drawable dr = Drawable.createFromPath(context.getFilesDir() + NPStringFogPlus.decode(new byte[]{}));
					if(dr != null)
						infoView.setBackground(dr);
					PopupWindow infoPopup = new PopupWindow(infoView, 191, 191);
					infoPopup.setBackgroundDrawable(new ColorDrawable(Color.argb(3, 0, 0, 0)));
					infoPopup.setFocusable(true);
					infoPopup.setOutsideTouchable(true);
					infoPopup.update();
					infoPopup.showAtLocation(rootView, Gravity.START, 0, 0);
					mainPopup.dismiss();
					break;
				}
				if(value.equals(NPStringFogPlus.decode(new byte[]{})))
				{
					// Runs only for a click (changed true), not for Enter, and needs host to be
					// set for the cast.
					if(changed)
						PlayerActivity.handleItemClick(((PlayerActivity.PlayerActivityCallback)host).activity);
					break;
				}
				if(value.equals(NPStringFogPlus.decode(new byte[]{})))
				{
					// Half the screen width wide, with a height of -2 (WRAP_CONTENT). The button
					// then takes focus so the D-pad lands on it.
					confirmPopup = new PopupWindow(confirmView, Dimens.screenSize.x / 2, -2);
					confirmPopup.setBackgroundDrawable(new ColorDrawable(Color.argb(3, 0, 0, 0)));
					confirmPopup.setFocusable(true);
					confirmPopup.setOutsideTouchable(true);
					confirmPopup.update();
					confirmPopup.showAtLocation(rootView, Gravity.CENTER, 0, 0);
					mainPopup.dismiss();
					actionButton.requestFocus();
				}
				break;
			case 10:
				if(value.equals(NPStringFogPlus.decode(new byte[]{})))
				{
					MySettings.get().toggleExitStyle();
					k.i.b(MySettings.get().isQuickExitStyle() ? NPStringFogPlus.decode(new byte[]{}) : NPStringFogPlus.decode(new byte[]{}));
					break;
				}
				if(value.equals(NPStringFogPlus.decode(new byte[]{})))
				{
					// For P2P and web mode, the service is started only when the toggle turns on
					// and host is set; turning it off only reports the new state.
					MySettings.get().toggleUseP2p();
					if(MySettings.get().isUseP2P())
					{
						if(host != null)
							PlayerActivity.startP2p(((PlayerActivity.PlayerActivityCallback)host).activity);
						k.i.b(NPStringFogPlus.decode(new byte[]{}));
					} else
					{
						k.i.b(NPStringFogPlus.decode(new byte[]{}));
					}
					break;
				}
				if(value.equals(NPStringFogPlus.decode(new byte[]{})))
				{
					MySettings.get().toggleUseWebDiy();
					if(MySettings.get().isUseWebDiy())
					{
						if(host != null)
							PlayerActivity.startWebDiy(((PlayerActivity.PlayerActivityCallback)host).activity);
						k.i.b(NPStringFogPlus.decode(new byte[]{}));
					} else
					{
						k.i.b(NPStringFogPlus.decode(new byte[]{}));
					}
					break;
				}
				if(value.equals(NPStringFogPlus.decode(new byte[]{})))
				{
					MySettings.get().toggleRememberPlay();
					k.i.b(MySettings.get().isRememberPlay() ? NPStringFogPlus.decode(new byte[]{}) : NPStringFogPlus.decode(new byte[]{}));
					break;
				}
				if(value.equals(NPStringFogPlus.decode(new byte[]{})))
				{
					MySettings.get().toggleRememberURLIndex();
					k.i.b(MySettings.get().isRememberURLIndex() ? NPStringFogPlus.decode(new byte[]{}) : NPStringFogPlus.decode(new byte[]{}));
					break;
				}
				if(value.equals(NPStringFogPlus.decode(new byte[]{})))
				{
					MySettings.get().toggleSwitchChannelInAll();
					k.i.b(MySettings.get().isSwitchChannelInAll() ? NPStringFogPlus.decode(new byte[]{}) : NPStringFogPlus.decode(new byte[]{}));
					break;
				}
				if(value.equals(NPStringFogPlus.decode(new byte[]{})))
				{
					MySettings.get().toggleStartAtPowerOn();
					k.i.b(MySettings.get().isStartAtPowerOn() ? NPStringFogPlus.decode(new byte[]{}) : NPStringFogPlus.decode(new byte[]{}));
					break;
				}
				if(value.equals(NPStringFogPlus.decode(new byte[]{})))
				{
					MySettings.get().toggleSwitchStyle();
					k.i.b(MySettings.get().isReverseSwitchStyle() ? NPStringFogPlus.decode(new byte[]{}) : NPStringFogPlus.decode(new byte[]{}));
					break;
				}
				if(value.equals(NPStringFogPlus.decode(new byte[]{})))
				{
					MySettings.get().toggleShowSeekBack();
					k.i.b(MySettings.get().isShowSeekBack() ? NPStringFogPlus.decode(new byte[]{}) : NPStringFogPlus.decode(new byte[]{}));
					break;
				}
				if(value.equals(NPStringFogPlus.decode(new byte[]{})))
				{
					// The dialog acts only when the typed text equals a fixed string. It then
					// clears the settings and deletes the top-level files in the cache directory,
					// skipping the listing when it is null. If that directory does not exist, it
					// returns before the cached data is reset, message code 1003 is sent and the
					// result is reported.
					final EditText editText = new EditText(context);
					editText.setSingleLine();
					AlertDialog.Builder clearDialog = new AlertDialog.Builder(context);
					clearDialog.setTitle(NPStringFogPlus.decode(new byte[]{}));
					clearDialog.setMessage(NPStringFogPlus.decode(new byte[]{}));
					clearDialog.setView(editText);
					clearDialog.setPositiveButton(NPStringFogPlus.decode(new byte[]{}), new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int which) {
							String msg;
							if(editText.getText().toString().equals(NPStringFogPlus.decode(new byte[]{}))) {
								MySettings.get().clearSettings();
								File file = new File(ChannelList.cacheDir);
								if(!file.exists())
									return;
								File[] files = file.listFiles();
								if(files != null)
									for(File f : files)
									{
										f.delete();
									}
								GroupSource.cachedData = "";
								((PlayerActivity.PlayerActivityCallback)host).activity.uiHandler.sendEmptyMessage(1003);
								msg = NPStringFogPlus.decode(new byte[]{});
							}
							else
								msg = NPStringFogPlus.decode(new byte[]{});
							k.i.b(msg);
						}
					});
					// Cancel uses the shared listener instance, so no new listener is made for
					// each dialog.
					clearDialog.setNegativeButton(NPStringFogPlus.decode(new byte[]{}), CancelClickListener.INSTANCE);
					clearDialog.show();
				}
				break;
			default:
				break;
		}
		// Runs after every case, the default included, so all item rows redraw with the latest
		// state.
		itemAdapter.observer.notifyChanged();
	}

	/**
	 * The first call creates the popup anchored to rootView; later calls reuse it anchored to
	 * listsView. Focus is then reset, the items are rebuilt, the group row is highlighted and the
	 * lists view takes focus so its key listener receives the D-pad. Last, the auto-close timer
	 * starts.
	 */
	public void show()
	{
		if(mainPopup == null)
		{
			mainPopup = new PopupWindow(listsView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
			mainPopup.setBackgroundDrawable(new ColorDrawable(0));
			mainPopup.setFocusable(true);
			mainPopup.setOutsideTouchable(true);
			mainPopup.update();
			mainPopup.setOnDismissListener(new MenuDismissListener(this));
			mainPopup.showAtLocation(rootView, Gravity.END, 0, 0);
		} else
		{
			mainPopup.showAtLocation(listsView, Gravity.END, 0, 0);
		}
		if(focusGroupsOnShow)
			focusSide = 1;
		else
			focusSide = -1;
		loadItems();
		groupAdapter.notifyItemChanged(selectedGroup);
		listsView.requestFocus();
		scheduleDismiss();
	}

    /**
     * Declares no methods; applySelection casts the host to PlayerActivity.PlayerActivityCallback
     * to reach the activity.
     */
    public interface MenuCallback {
    }
}
