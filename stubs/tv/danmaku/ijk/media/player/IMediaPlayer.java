// Stand-in for the player library's media player interface: the members the app calls.
package tv.danmaku.ijk.media.player;

import android.view.SurfaceHolder;

/**
 * Declares only a subset of the real player interface, which has many more methods and listeners.
 */
public interface IMediaPlayer {
    void setDataSource(String path);

    void setDisplay(SurfaceHolder holder);

    void prepareAsync();

    void start();

    void pause();

    boolean isPlaying();

    void seekTo(long msec);

    long getCurrentPosition();

    long getDuration();

    void reset();

    void release();

    void setScreenOnWhilePlaying(boolean screenOn);

    void setOnErrorListener(OnErrorListener listener);

    void setOnBufferingUpdateListener(OnBufferingUpdateListener listener);

    interface OnErrorListener {
        boolean onError(IMediaPlayer mp, int what, int extra);
    }

    interface OnBufferingUpdateListener {
        void onBufferingUpdate(IMediaPlayer mp, int percent);
    }
}
