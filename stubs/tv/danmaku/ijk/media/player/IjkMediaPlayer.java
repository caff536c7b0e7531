// Stand-in for the player library's native media player: keeps what it is given and plays nothing.
package tv.danmaku.ijk.media.player;

import android.view.SurfaceHolder;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps each call's arguments in public fields and plays no media, so no listener set here is ever
 * called.
 */
public class IjkMediaPlayer implements IMediaPlayer {
    public static final int OPT_CATEGORY_PLAYER = 4;

    public String dataSource;
    public SurfaceHolder display;
    public boolean playing;
    public boolean screenOnWhilePlaying;
    public long position;
    public Map<String, Long> options = new HashMap<String, Long>();
    public OnErrorListener onErrorListener;
    public OnBufferingUpdateListener onBufferingUpdateListener;

    public void setOption(int category, String name, long value) {
        options.put(category + ":" + name, value);
    }

    public void setDataSource(String path) {
        dataSource = path;
    }

    public void setDisplay(SurfaceHolder holder) {
        display = holder;
    }

    // starts on prepared, as the library does by default
    public void prepareAsync() {
        playing = true;
    }

    public void start() {
        playing = true;
    }

    public void pause() {
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void seekTo(long msec) {
        // Position changes at once here, while the real player seeks asynchronously.
        position = msec;
    }

    public long getCurrentPosition() {
        return position;
    }

    // plays nothing, so it knows no length
    public long getDuration() {
        return 0;
    }

    public void reset() {
        dataSource = null;
        playing = false;
        position = 0;
    }

    public void release() {
        reset();
    }

    public void setScreenOnWhilePlaying(boolean screenOn) {
        screenOnWhilePlaying = screenOn;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        onBufferingUpdateListener = listener;
    }
}
