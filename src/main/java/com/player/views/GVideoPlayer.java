/*
 * A surface that plays a path through one IjkMediaPlayer. The player is built lazily on the first
 * play and rebuilt when codecChanged is set, with the mediacodec option read from MySettings at
 * build time. Each setVideoPath resets the player and prepares the new source asynchronously on
 * this surface. onMeasure shrinks the view to 16:9 or 4:3 when screenScale asks for it.
 */
package com.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

import setting.MySettings;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * The video surface, playing through the ijk media player.
 */
public class GVideoPlayer extends SurfaceView {
    public IMediaPlayer mediaPlayer;
    // set when the decoder setting changes: the next play builds a new player
    public boolean codecChanged = false;
    public int screenScale = 0;
    public int bufferPercentage;
    public IMediaPlayer.OnErrorListener errorListener;

    public GVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoPath(String path) {
        if (mediaPlayer == null || codecChanged) {
            if (mediaPlayer != null) {
                // The old player is released before it is replaced, so only one player holds the
                // decoder.
                mediaPlayer.release();
            }
            IjkMediaPlayer player = new IjkMediaPlayer();
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", MySettings.get().getMediaCodec());
            // The listener is copied at build time; setOnErrorListener also updates a player that
            // already exists.
            player.setOnErrorListener(errorListener);
            player.setOnBufferingUpdateListener((mp, percent) -> bufferPercentage = percent);
            mediaPlayer = player;
            codecChanged = false;
        }
        // Reset brings the player back to idle, the only state in which setDataSource is accepted.
        mediaPlayer.reset();
        mediaPlayer.setDataSource(path);
        mediaPlayer.setDisplay(getHolder());
        // Returns before the source is ready, so isPlaybackReady stays false until playback has
        // actually begun.
        mediaPlayer.prepareAsync();
    }

    public boolean isPlaybackReady() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    // 0 fills the screen, 1 is 16:9, 2 is 4:3
    public void setScreenScale(int scale) {
        screenScale = scale;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (screenScale == 1 || screenScale == 2) {
            int ratioWidth = screenScale == 1 ? 16 : 4;
            int ratioHeight = screenScale == 1 ? 9 : 3;
            // Keeps the side that fits the ratio. For 16:9, 1920x1200 gives 17280 < 19200, so the
            // height becomes 1080; 2000x1000 gives 18000 > 16000, so the width becomes 1777.
            if (width * ratioHeight > height * ratioWidth) {
                width = height * ratioWidth / ratioHeight;
            } else {
                height = width * ratioHeight / ratioWidth;
            }
        }
        setMeasuredDimension(width, height);
    }

    public long getDuration() {
        // This and getCurrentPosition need a player, so setVideoPath must have been called first.
        return mediaPlayer.getDuration();
    }

    public long getCurrentPosition() {
        return mediaPlayer.getCurrentPosition();
    }

    public int getBufferPercentage() {
        return bufferPercentage;
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener listener) {
        errorListener = listener;
        if (mediaPlayer != null) {
            mediaPlayer.setOnErrorListener(listener);
        }
    }
}
