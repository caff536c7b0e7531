// Stand-in for the indicator seek bar widget: keeps its range, progress and buffer, draws nothing.
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.player.bridge.SeekChangeListener;

public class IndicatorSeekBar extends View {
    public long progress;
    public long min;
    public long max;
    public int secondaryProgress;
    public SeekChangeListener listener;

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
        if (listener != null) {
            listener.onSeeking(this);
        }
    }

    public void setMin(long min) {
        this.min = min;
    }

    public void setMax(long max) {
        this.max = max;
    }

    // progress and buffered percentage, as the player reports them
    public void a(long progress, int secondaryProgress) {
        this.progress = progress;
        this.secondaryProgress = secondaryProgress;
    }

    public void setOnSeekChangeListener(SeekChangeListener listener) {
        this.listener = listener;
    }
}
