/*
 * Adds start, pause, seekTo and isPlaying to GVideoPlayer. The first three call the inherited
 * mediaPlayer directly. isPlaying answers from isPlaybackReady rather than from the media player.
 */
package com.player.views.media;

import android.content.Context;
import android.util.AttributeSet;

import com.player.views.GVideoPlayer;

/**
 * The second video view, driven directly by PlayerControls.
 */
public class IjkVideoView extends GVideoPlayer {

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        mediaPlayer.start();
    }

    public void pause() {
        mediaPlayer.pause();
    }

    public boolean isPlaying() {
        return isPlaybackReady();
    }

    public void seekTo(int msec) {
        mediaPlayer.seekTo(msec);
    }
}
