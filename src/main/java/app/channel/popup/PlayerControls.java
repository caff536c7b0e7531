/*
 * Runs a popup control bar over two video player views and keeps its seek bar, time text and play
 * button in step with playback. It works in two modes chosen by ChannelList.hasRemoteList: in that
 * mode the bar holds Unix times in seconds, read from and written to shared static ChannelList
 * fields, and a committed seek rebuilds a time-ranged stream address through loadVideoAt;
 * otherwise the bar holds the media position in seconds and a seek goes to whichever view is
 * shown. Three runnables share one Handler: progressRunnable repaints every second, and
 * hideRunnable dismisses the popup 10 seconds after the last scheduleHide. The popup and callback
 * fields are read but not set here, so they must be assigned before a tap, a hide or loadVideoAt
 * runs.
 */
package app.channel.popup;

import android.content.Context;
import android.os.Handler;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.channel.ChannelList;
import app.player.bridge.SeekChangeListener;

import com.player.diypnz2022np.R;
import com.player.views.GVideoPlayer;
import com.player.views.media.IjkVideoView;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.IndicatorStayLayout;

import java.text.SimpleDateFormat;

import nplus.n.p.NPStringFogPlus;

public class PlayerControls {
    /**
     * Created with no Looper argument, so it binds to the looper of the constructing thread; every
     * runnable here is posted through it, so views are touched only on that thread.
     */
    public Handler handler = new Handler();
    /**
     * Stays null until startProgressUpdates runs; the key, tap and toggle handlers pass it to
     * removeCallbacks and post, so that method is expected to run first.
     */
    public Runnable progressRunnable;
    /**
     * Built lazily by scheduleHide; togglePlay may pass it to removeCallbacks while it is still
     * null.
     */
    public Runnable hideRunnable;
    /**
     * Copy of ChannelList.lastLoadTime taken on pause and written back on resume, so the timeline
     * restarts at the paused time and any value written meanwhile is dropped.
     */
    public long savedPosition;
    /**
     * Set on every key down and cleared on key up; because it is set just before the step-growth
     * test, that test is true on each down event.
     */
    public boolean keyHeld = false;
    /**
     * Seek step in seconds for remote-list mode; it grows on repeated key downs and returns to 30
     * on any key up.
     */
    public long seekStep = 30L; // 初始步长为30秒
    public Context context;
    public GVideoPlayer videoPlayer;
    public IjkVideoView ijkVideoView;
    public IndicatorSeekBar seekBar;
    public TextView titleView;
    public TextView timeView;
    public TextView currentTime;
    public ImageView playButton;
    public LinearLayout overlayLayout;
    public View rootView;
    public View controlView;
    public PopupWindow popup;
    public IndicatorStayLayout indicatorLayout;

    /**
     * Invoked at the end of loadVideoAt with no null check, so it must be set before any reload.
     */
    public ControlCallback callback;
    public interface ControlCallback {
        void onChanged();
    }

    /**
     * All looked-up controls come from controlView, which also receives the key listener; sizes
     * are applied before listeners so the first show is already scaled.
     */
    public PlayerControls(Context context, GVideoPlayer videoPlayer, IjkVideoView ijkVideoView) {
        this.context = context;
        this.videoPlayer = videoPlayer;
        this.ijkVideoView = ijkVideoView;
        LayoutInflater inflater = LayoutInflater.from(context);
        this.rootView = inflater.inflate(R.layout.layout001d, null);
        this.controlView = inflater.inflate(R.layout.layout0032, null);

        this.currentTime = controlView.findViewById(R.id.id0149);
        this.titleView = controlView.findViewById(R.id.id014c);
        this.timeView = controlView.findViewById(R.id.id0174);
        this.indicatorLayout = controlView.findViewById(R.id.id009f);
        this.seekBar = controlView.findViewById(R.id.id0107);
        this.playButton = controlView.findViewById(R.id.id00a8);
        this.overlayLayout = controlView.findViewById(R.id.id00c2);

        // 使用预计算的尺寸
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Dimens.textSize);
        // COMPLEX_UNIT_PX makes the Dimens value a raw pixel size, not a scaled one.
        currentTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, Dimens.textSize);
        timeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Dimens.textSize);

        // 设置播放图标大小
        ViewGroup.LayoutParams params = playButton.getLayoutParams();
        // The play button is a square one sixth of the screen height, e.g. 1080 px tall gives 180
        // x 180.
        params.width = Dimens.screenSize.y/6;
        params.height = Dimens.screenSize.y/6;
        playButton.setLayoutParams(params);
        // 设置控件监听器
        playButton.setOnClickListener(v -> togglePlay());
        overlayLayout.setOnClickListener(v -> {
            // A tap closes the bar only while playback runs; while paused the tap is ignored, so
            // the pause icon stays on screen.
            if (this.videoPlayer.isPlaybackReady() || ijkVideoView.isPlaying()) {
                popup.dismiss();
                handler.removeCallbacks(progressRunnable);
            }
        });
        // Returns false for every key, so the event still goes on to normal handling such as focus
        // movement.
        controlView.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                keyHeld = true;
                if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                    // Stopping the repaint loop while the key is down keeps it from pulling the
                    // bar back to the playing position mid-seek.
                    handler.removeCallbacks(progressRunnable);
                    scheduleHide();
                    if (ChannelList.hasRemoteList){
                        // lastLoadTime moves with the bar so the shared state already holds the
                        // target time before the key is released.
                        ChannelList.lastLoadTime = seekBar.getProgress() - seekStep;
                        seekBar.setProgress(seekBar.getProgress() - seekStep);
                        // 长按逻辑，每次增加步长
                        if (keyHeld && seekStep < 600) { // 限制步长最大值
                            // Integer growth: 30, 37, 46, 57, 71, 88, 110, 137, 171, 213, 266,
                            // 332, 415, 518, 647; at 647 the test fails, so 647 seconds is the
                            // largest step.
                            seekStep = seekStep * 10 / 8; // 步长增加1.25倍
                        }
                    } else{
                        // Media mode uses a fixed 10-second step with no acceleration.
                        seekBar.setProgress(seekBar.getProgress() - 10);
                    }
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    handler.removeCallbacks(progressRunnable);
                    scheduleHide();
                    if (ChannelList.hasRemoteList){
                        // Forward seeking is allowed only while the bar is more than 30 seconds
                        // behind the current wall-clock time, so it cannot move into the future.
                        if((seekBar.getProgress()+30) < System.currentTimeMillis()/1000) {
                            ChannelList.lastLoadTime = seekBar.getProgress() + seekStep;
                            seekBar.setProgress(seekBar.getProgress() + seekStep);
                            // 长按逻辑，每次增加步长
                            if (keyHeld && seekStep < 600) { // 限制步长最大值
                                seekStep = seekStep * 10 / 8; // 步长增加1.25倍
                            }
                        }
                    } else{
                        seekBar.setProgress(seekBar.getProgress() + 10);
                    }
                } else if (keyCode == KeyEvent.KEYCODE_ENTER
                        || keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
                    togglePlay();
                } else if (keyCode == KeyEvent.KEYCODE_POUND) {
                    if(ChannelList.hasRemoteList){
                        // Moves both ends of the window back one day (86400 s), keeping its
                        // length, then reloads.
                        ChannelList.lastLoadTime = ChannelList.lastLoadTime - 86400;
                        ChannelList.lastUpdateTime = ChannelList.lastUpdateTime - 86400;
                        loadVideoAt(ChannelList.lastLoadTime);
                    }
                } else if (keyCode == KeyEvent.KEYCODE_STAR) {
                    if(ChannelList.hasRemoteList){
                        long now = System.currentTimeMillis()/1000;
                        // Moves forward one day only if the result stays before now; otherwise
                        // both ends snap to now, e.g. a start one hour ago becomes now rather than
                        // tomorrow.
                        if(ChannelList.lastLoadTime < now-86400) {
                            ChannelList.lastLoadTime = ChannelList.lastLoadTime + 86400;
                            ChannelList.lastUpdateTime = ChannelList.lastUpdateTime + 86400;
                        } else {
                            ChannelList.lastLoadTime = now;
                            ChannelList.lastUpdateTime = now;
                        }
                        loadVideoAt(ChannelList.lastLoadTime);
                    }
                }
            } else if (event.getAction() == KeyEvent.ACTION_UP) {
                // 提前释放
                keyHeld = false;
                // Any key release resets acceleration, so each new press starts from 30 seconds
                // again.
                seekStep = 30; // 重置步长为初始值
                // The seek is committed only on release; repeated down events just move the bar.
                if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT
                        || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    if (ChannelList.hasRemoteList){
                        loadVideoAt(seekBar.getProgress());
                    } else {
                        if (this.ijkVideoView.isShown()) {
                            // Seconds are turned into milliseconds; this path casts to int, while
                            // the other player receives the long product.
                            this.ijkVideoView.seekTo((int)(seekBar.getProgress() * 1000));
                        } else {
                            this.videoPlayer.mediaPlayer.seekTo(seekBar.getProgress() * 1000);
                        }
                    }
                    // Restarts the repaint loop that was removed on key down.
                    handler.post(progressRunnable);
                }
            }
            return false;
        });
    }

    /**
     * Debounces the auto-hide: each call cancels the pending dismissal and posts it again for 10
     * seconds later, and reusing one runnable instance lets removeCallbacks find it.
     */
    public final void scheduleHide() {
        if (hideRunnable == null) {
            hideRunnable = () -> {
                popup.dismiss();
                handler.removeCallbacks(progressRunnable);
            };
        } else {
            handler.removeCallbacks(hideRunnable); // 清除之前的任务
        }
        handler.postDelayed(hideRunnable, 10000); // 10000ms 后执行任务
    }
    /**
     * Takes a start time in Unix seconds and rebuilds ChannelList.currentUrl into a ranged
     * address; it trims the URL at a marker, appends a separator and optionally currentName, then
     * picks one of five templates by which marker the result contains. Each template writes the
     * start as loadTime and the end as loadTime plus a fixed span when emptyMarker contains a
     * given marker, otherwise as lastUpdateTime. The result is loaded into the visible player,
     * then hasDefaults, the callback and the hide timer follow.
     */
    public final void loadVideoAt(long loadTime) {
        //处理播放地址
        String videoUrl = ChannelList.currentUrl;
        // SimpleDateFormat built from a pattern alone uses the default locale and time zone, so
        // the formatted times follow device settings.
        SimpleDateFormat sdf = new SimpleDateFormat(NPStringFogPlus.decode(new byte[]{}));
        if (videoUrl.contains(NPStringFogPlus.decode(new byte[]{}))) {
            videoUrl = videoUrl.substring(0, videoUrl.indexOf(NPStringFogPlus.decode(new byte[]{})));
        }
        // The channel name is added only when it is non-empty.
        boolean useVirtualTizen = !ChannelList.currentName.isEmpty();
        StringBuilder sb = new StringBuilder(videoUrl + NPStringFogPlus.decode(new byte[]{}));
        if (useVirtualTizen) {
            sb.append(ChannelList.currentName);
            sb.append(NPStringFogPlus.decode(new byte[]{}));
        }
        videoUrl =  sb.toString();

        if (videoUrl.contains(NPStringFogPlus.decode(new byte[]{}))
                || videoUrl.contains(NPStringFogPlus.decode(new byte[]{}))) {
            // The text after the last marker is cut off here and added back after the times.
            String address = videoUrl.substring(videoUrl.lastIndexOf(NPStringFogPlus.decode(new byte[]{}))+1);
            videoUrl = videoUrl.replace(NPStringFogPlus.decode(new byte[]{}), NPStringFogPlus.decode(new byte[]{}));
            videoUrl = videoUrl.substring(0, videoUrl.lastIndexOf(NPStringFogPlus.decode(new byte[]{})));
            if (ChannelList.emptyMarker.contains(NPStringFogPlus.decode(new byte[]{}))) {
                // 结束时间为开始后3小时
                sb = new StringBuilder(videoUrl + NPStringFogPlus.decode(new byte[]{}));
                // Seconds times 1000 gives the millisecond instant; 10800000 ms is 3 hours, so
                // loadTime 1000 yields an end of 1000000 + 10800000 ms.
                sb.append((sdf.format((loadTime) * 1000L)));
                sb.append(NPStringFogPlus.decode(new byte[]{}));
                sb.append((sdf.format((loadTime) * 1000L + 10800000L)));
            } else {
                sb = new StringBuilder(videoUrl + NPStringFogPlus.decode(new byte[]{}));
                sb.append((sdf.format((loadTime) * 1000L)));
                sb.append(NPStringFogPlus.decode(new byte[]{}));
                sb.append((sdf.format((ChannelList.lastUpdateTime) * 1000L)));
            }
            sb.append(NPStringFogPlus.decode(new byte[]{}));
            sb.append((address));
            videoUrl = sb.toString();
        } else if (videoUrl.contains(NPStringFogPlus.decode(new byte[]{}))) {
            // Two formatters write the same instant in two separate pieces, each placed between
            // its own separators.
            SimpleDateFormat sdf_f = new SimpleDateFormat(NPStringFogPlus.decode(new byte[]{}));
            SimpleDateFormat sdf_t = new SimpleDateFormat(NPStringFogPlus.decode(new byte[]{}));
            videoUrl = videoUrl.replace(NPStringFogPlus.decode(new byte[]{}), NPStringFogPlus.decode(new byte[]{}))
                    .replace(NPStringFogPlus.decode(new byte[]{}), "");
            if (ChannelList.emptyMarker.contains(NPStringFogPlus.decode(new byte[]{}))) {
                sb = new StringBuilder(videoUrl + NPStringFogPlus.decode(new byte[]{}));
                sb.append((sdf_f.format((loadTime) * 1000L)));
                sb.append(NPStringFogPlus.decode(new byte[]{}));
                sb.append((sdf_t.format((loadTime) * 1000L)));
                sb.append(NPStringFogPlus.decode(new byte[]{}));
                sb.append(NPStringFogPlus.decode(new byte[]{}));
                sb.append((sdf_f.format((loadTime) * 1000L + 10800000L)));
                sb.append(NPStringFogPlus.decode(new byte[]{}));
                sb.append((sdf_t.format((loadTime) * 1000L + 10800000L)));
                sb.append(NPStringFogPlus.decode(new byte[]{}));
            } else {
                sb = new StringBuilder(videoUrl + NPStringFogPlus.decode(new byte[]{}));
                sb.append((sdf_f.format((loadTime) * 1000L)));
                sb.append(NPStringFogPlus.decode(new byte[]{}));
                sb.append((sdf_t.format((loadTime) * 1000L)));
                sb.append(NPStringFogPlus.decode(new byte[]{}));
                sb.append(NPStringFogPlus.decode(new byte[]{}));
                sb.append((sdf_f.format((ChannelList.lastUpdateTime) * 1000L)));
                sb.append(NPStringFogPlus.decode(new byte[]{}));
                sb.append((sdf_t.format((ChannelList.lastUpdateTime) * 1000L)));
                sb.append(NPStringFogPlus.decode(new byte[]{}));
            }
            videoUrl = sb.toString();
        } else if (videoUrl.contains(NPStringFogPlus.decode(new byte[]{}))) {
            if (!ChannelList.emptyMarker.contains(NPStringFogPlus.decode(new byte[]{}))) {
                // This template writes raw seconds instead of dates; the end is lastUpdateTime or
                // loadTime plus 86400, e.g. 1000 gives 87400.
                sb = new StringBuilder(videoUrl + NPStringFogPlus.decode(new byte[]{}) + loadTime
                        + NPStringFogPlus.decode(new byte[]{}));
                sb.append((ChannelList.lastUpdateTime));
                sb.append(NPStringFogPlus.decode(new byte[]{}));
            } else {
                sb = new StringBuilder(videoUrl + NPStringFogPlus.decode(new byte[]{}) + loadTime);
                sb.append(NPStringFogPlus.decode(new byte[]{}))
                        .append(86400L + loadTime)
                        .append(NPStringFogPlus.decode(new byte[]{}));
            }
            videoUrl = sb.toString();
        } else if (!videoUrl.contains(NPStringFogPlus.decode(new byte[]{}))) {
            // Reached when the earlier markers are absent and the tested one is too; after the
            // times are added, the whole string is rewritten by replace.
            boolean threeHours = ChannelList.emptyMarker.contains(NPStringFogPlus.decode(new byte[]{}));
            sb = new StringBuilder(videoUrl + NPStringFogPlus.decode(new byte[]{}));
            sb.append((sdf.format((loadTime) * 1000L)));
            sb.append(NPStringFogPlus.decode(new byte[]{}));
            if (threeHours) {
                sb.append((sdf.format((loadTime) * 1000L + 10800000L)));
            } else {
                sb.append((sdf.format((ChannelList.lastUpdateTime) * 1000L)));
            }
            videoUrl = sb.toString().replace(NPStringFogPlus.decode(new byte[]{}),
                    NPStringFogPlus.decode(new byte[]{}));
        } else {
            // Reached only when no earlier test matched yet the URL holds the marker tested above;
            // it uses seconds as in the earlier numeric template.
            if (!ChannelList.emptyMarker.contains(NPStringFogPlus.decode(new byte[]{}))) {
                sb = new StringBuilder(videoUrl + NPStringFogPlus.decode(new byte[]{}) + loadTime
                        + NPStringFogPlus.decode(new byte[]{}));
                sb.append((ChannelList.lastUpdateTime));
            } else {
                sb = new StringBuilder(videoUrl + NPStringFogPlus.decode(new byte[]{}) + loadTime);
                sb.append(NPStringFogPlus.decode(new byte[]{}))
                        .append(86400L + loadTime)
                        .append(NPStringFogPlus.decode(new byte[]{}));
            }
            videoUrl = sb.toString();
        }
        // 按当前显示的播放器设置地址
        if (videoPlayer.isShown()){
            videoPlayer.setVideoPath(videoUrl);
        } else {
            ijkVideoView.setVideoPath(videoUrl);
        }
        ChannelList.hasDefaults = true;
        callback.onChanged();
        scheduleHide();
    }

    /**
     * Each branch either pauses, saving the position, stopping the repaint and hide timers,
     * showing the paused icon and returning early so the final icon change is skipped, or resumes,
     * restoring the position, restarting both timers and falling through to set the other icon.
     */
    public void togglePlay() {
        if (videoPlayer.isShown()) {
            // The primary player is judged by isPlaybackReady, the other view by isPlaying.
            if (videoPlayer.isPlaybackReady()) {
                savedPosition = ChannelList.lastLoadTime;
                handler.removeCallbacks(progressRunnable);
                videoPlayer.mediaPlayer.pause();

                playButton.setImageDrawable(context.getResources().getDrawable(R.drawable.draw007c));
                playButton.setVisibility(View.VISIBLE);

                // Cancelling the hide timer keeps the bar open for as long as playback is paused.
                handler.removeCallbacks(hideRunnable);
                return;
            } else {
                scheduleHide();

                ChannelList.lastLoadTime = savedPosition;
                handler.post(progressRunnable);
                // Only the resume path checks mediaPlayer for null.
                if (videoPlayer.mediaPlayer != null) {
                    videoPlayer.mediaPlayer.start();
                }
            }
        } else {
            if (ijkVideoView.isPlaying()){
                savedPosition = ChannelList.lastLoadTime;
                handler.removeCallbacks(progressRunnable);
                ijkVideoView.pause();
                playButton.setImageDrawable(context.getResources().getDrawable(R.drawable.draw007c));
                playButton.setVisibility(View.VISIBLE);
                handler.removeCallbacks(hideRunnable);
                return;
            } else {
                scheduleHide();
                ChannelList.lastLoadTime = savedPosition;
                handler.post(progressRunnable);
                ijkVideoView.start();
            }
        }
        playButton.setImageDrawable(context.getResources().getDrawable(R.drawable.draw007b));
    }

    /**
     * Clamps lastLoadTime into lastSaveTime..lastUpdateTime before showing it, e.g. bounds 100 and
     * 200 with a time of 250 give 200. Later calls remove the pending copy of the runnable and
     * post it again, so only one repaint loop runs.
     */
    public final void startProgressUpdates() {
        if (ChannelList.lastLoadTime < ChannelList.lastSaveTime) {
            ChannelList.lastLoadTime = ChannelList.lastSaveTime;
        }
        if (ChannelList.lastLoadTime > ChannelList.lastUpdateTime) {
            ChannelList.lastLoadTime = ChannelList.lastUpdateTime;
        }
        seekBar.setMin(ChannelList.lastSaveTime);
        seekBar.setMax(ChannelList.lastUpdateTime);
        seekBar.setProgress(ChannelList.lastLoadTime);
        titleView.setText(ChannelList.sourceText);
        // 设置进度监听器
        seekBar.setOnSeekChangeListener(new SeekChangeListener() {
        });
        if (progressRunnable == null) {
            progressRunnable = () -> {
                // Range is reread each tick because the pound and star keys shift
                // lastSaveTime-based bounds through the shared fields.
                if(ChannelList.hasRemoteList) {
                    seekBar.setMin(ChannelList.lastSaveTime);
                    seekBar.setMax(ChannelList.lastUpdateTime);
                    seekBar.a(ChannelList.lastLoadTime, 0);
                    SimpleDateFormat sdf = new SimpleDateFormat(NPStringFogPlus.decode(new byte[]{}));
                    // Shows the current timeline position as a formatted time; seconds are turned
                    // into milliseconds.
                    timeView.setText(sdf.format(ChannelList.lastLoadTime*1000L));
                } else {
                    // Duration and position come in milliseconds and are shown in whole seconds,
                    // from 0.
                    seekBar.setMin(0);
                    if (ijkVideoView.isShown()) {
                        //100%
                        seekBar.setMax(ijkVideoView.getDuration()/1000);
                        //当前进度
                        seekBar.a(ijkVideoView.getCurrentPosition()/1000,
                                ijkVideoView.getBufferPercentage());
                    } else {
                        //100%
                        seekBar.setMax(videoPlayer.getDuration()/1000);
                        //当前进度
                        seekBar.a(videoPlayer.getCurrentPosition()/1000,
                                videoPlayer.getBufferPercentage());
                    }
                    // Clears the title set in startProgressUpdates while in media mode.
                    titleView.setText("");
                }

                // 每秒刷新一次
                handler.postDelayed(progressRunnable, 1000);
            };
        } else {
            handler.removeCallbacks(progressRunnable);
        }
        handler.post(progressRunnable);
    }

}
