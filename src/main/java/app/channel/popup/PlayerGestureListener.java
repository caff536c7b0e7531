/*
 * Turns touch gestures on the playback surface into player actions. A long press opens the overlay
 * with groups focused, and a single tap opens one of two channel popups depending on a setting.
 * Scrolls switch sources, seek, change channels or set music volume. All scroll actions other than
 * volume need the static gestureActive flag, and every scroll clears it, so at most one such
 * action follows each time it is set. callback is cast to PlayerActivity.GestureHandler without a
 * check.
 */
package app.channel.popup;

import android.media.AudioManager;
import android.os.Handler;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import app.channel.ChannelList;

import com.player.activity.MyApplication;
import com.player.activity.PlayerActivity;

import nplus.n.p.NPStringFogPlus;

import setting.MySettings;

/**
 * 播放器手势监听器类
 * 实现GestureDetector.OnGestureListener接口，用于处理播放界面的手势操作
 * 支持频道切换、音量调节等手势功能
 */
public class PlayerGestureListener implements GestureDetector.OnGestureListener {
	public GestureCallback callback;
	public ChannelListPopup controller;
	public ChannelListPopup2 channelPopup;
	public OverlayController overlay;
	public int maxVolume;
	/**
	 * Kept as a static float so that small fractional scroll steps add up across events; it is
	 * truncated only when applied.
	 */
	public static float volumeLevel;
	public static boolean gestureActive;
	public TextView hintText;
	public Handler handler = new Handler();
	/**
	 * Created on first use and reused, so each new volume change cancels the pending hide.
	 */
	public Runnable hideOverlayTask;
	public AudioManager audioManager;

	public PlayerGestureListener(ChannelListPopup controller,
			ChannelListPopup2 channelPopup, OverlayController overlay,
			PlayerControls controls, TextView hintText) {
		this.controller = controller;
		this.channelPopup = channelPopup;
		this.overlay = overlay;
		this.hintText = hintText;
		this.audioManager = (AudioManager) MyApplication.appContext
				.getSystemService(NPStringFogPlus.decode(new byte[]{}));
		// The music stream maximum scales both the drag-to-volume rate and the percentage shown.
		this.maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
	}
	
	/**
	 * 手势回调接口，由 PlayerActivity.GestureHandler 实现
	 */
	public interface GestureCallback {
	}

	/**
	 * 手势按下事件回调
	 * @param e 触摸事件
	 * 不处理此类事件
	 */
	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}

	/**
	 * 手势快速滑动事件回调
	 * @param e1 起始触摸事件
	 * @param e2 结束触摸事件
	 * @param velocityX X轴速度
	 * @param velocityY Y轴速度
	 * 禁止快速滑动手势
	 */
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		return false;
	}

	/**
	 * 手势长按事件回调
	 * @param e 触摸事件
	 * 打开设置菜单
	 */
	@Override
	public void onLongPress(MotionEvent e) {
		// The flag is set before show() so that show() can read it.
		overlay.focusGroupsOnShow = true;
		overlay.show();
	}

	/**
	 * 手势滚动事件回调
	 * @param e1 起始触摸事件
	 * @param e2 结束触摸事件
	 * @param distanceX X轴滚动距离
	 * @param distanceY Y轴滚动距离
	 * 支持水平滑动、右半屏垂直滑动（频道切换）和左半屏垂直滑动（音量调节）
	 */
	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		 // 检查手势是否有效
		if (gestureActive) {
			// 水平滑动：回看模式下快进快退，否则交给 PlayerActivity 切换
			if (Math.abs(distanceX) > Math.abs(distanceY)) {
				// GestureDetector reports the previous position minus the current one, so a
				// positive distanceX means the finger moved left.
				if (distanceX > 0) {
					if (callback != null) {
						PlayerActivity.GestureHandler gestureHandler = (PlayerActivity.GestureHandler) callback;
						// In playback mode, the drag seeks when seeking is supported and the
						// seek-back display setting is off; otherwise it shows the playback
						// controls. In live mode it changes source.
						if (ChannelList.playbackMode) {
							if (ChannelList.seekSupported && !gestureHandler.activity.settings.isShowSeekBack()) {
								gestureHandler.activity.seekForward();
							} else {
								gestureHandler.activity.showPlaybackControls();
							}
						} else {
							PlayerActivity.nextSource(gestureHandler.activity);
						}
					}
				} else {
					if (callback != null) {
						PlayerActivity.GestureHandler gestureHandler = (PlayerActivity.GestureHandler) callback;
						if (ChannelList.playbackMode) {
							if (ChannelList.seekSupported && !gestureHandler.activity.settings.isShowSeekBack()) {
								gestureHandler.activity.seekBackward();
							} else {
								gestureHandler.activity.showPlaybackControls();
							}
						} else {
							PlayerActivity.previousSource(gestureHandler.activity);
						}
					}
				}
			} else {
				// 垂直滑动：屏幕右半部分上下滑动切换频道
				if (e1.getX() > Dimens.screenSize.x / 2) {
					// A positive distanceY means the finger moved up. On the right half, up
					// selects the next channel unless the reverse setting swaps the direction.
					if (distanceY > 0) {
						if (MySettings.get().isReverseSwitchStyle()) {
							if (callback != null) {
								PlayerActivity.previousChannel(((PlayerActivity.GestureHandler) callback).activity);
							}
						} else {
							if (callback != null) {
								PlayerActivity.nextChannel(((PlayerActivity.GestureHandler) callback).activity);
							}
						}
					} else {
						if (!MySettings.get().isReverseSwitchStyle()) {
							if (callback != null) {
								PlayerActivity.previousChannel(((PlayerActivity.GestureHandler) callback).activity);
							}
						} else {
							if (callback != null) {
								PlayerActivity.nextChannel(((PlayerActivity.GestureHandler) callback).activity);
							}
						}
					}
				}
			}
		}
		// 屏幕左半部分上下滑动调节音量
		if (Math.abs(distanceX) < Math.abs(distanceY)) {
			// This runs whether or not gestureActive is set. Dragging the full screen height
			// changes volume by three times the maximum: with a max of 15 and a height of 1080, a
			// 72 px drag up adds 3, and the result is clamped to 0 through max.
			if (e1.getX() < Dimens.screenSize.x / 2) {
				volumeLevel = Math.min(maxVolume, volumeLevel
						+ maxVolume * distanceY * 3 / Dimens.screenSize.y);
				volumeLevel = Math.max(0, volumeLevel);
				audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
						(int) volumeLevel, 0);
				hintText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						Dimens.textSize * 3 / 2);
				// The percentage uses the truncated level, so 7.6 of 15 shows 7*100/15 = 46.
				hintText.setText(NPStringFogPlus.decode(new byte[]{}) + (((int) volumeLevel * 100) / maxVolume)
						+ NPStringFogPlus.decode(new byte[]{}));
				hintText.setVisibility(View.VISIBLE);
				if (hideOverlayTask == null) {
					hideOverlayTask = new Runnable() {
						public void run() {
							hintText.setVisibility(View.GONE);
						}
					};
				} else {
					handler.removeCallbacks(hideOverlayTask);
				}
				// The hint hides 2 s after the last volume change.
				handler.postDelayed(hideOverlayTask, 2000);
			}
		}
		// Cleared after every scroll, so the next scroll skips the switch and seek actions until
		// the flag is set again.
		gestureActive = false;
		return false;
	}

	/**
	 * 手势显示按下事件回调
	 * @param e 触摸事件
	 * 空实现，不处理此类事件
	 */
	@Override
	public void onShowPress(MotionEvent e) {
	}

	/**
	 * 手势单击事件回调
	 * @param e 触摸事件
	 * 根据用户设置显示频道列表（详细列表或简化列表）
	 */
	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		// If the setting is off, the ChannelListPopup controller is shown with autoShowList
		// cleared; if it is on, ChannelListPopup2 is shown.
		if (!MySettings.get().isShiJiListStyle()) {
			controller.autoShowList = false; // 重置自动显示标志
			controller.show();
		} else {
			channelPopup.showPopup();
		}
		return false;
	}
}
