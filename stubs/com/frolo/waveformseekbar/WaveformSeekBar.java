// Stand-in for com.frolo.waveformseekbar.WaveformSeekBar (frolo's waveform seek bar, served by no
// registry here): a plain View that keeps the waveform and the progress it is given.
package com.frolo.waveformseekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WaveformSeekBar extends View {
    private int[] waveform;
    private float progressPercent;

    public WaveformSeekBar(Context context) {
        super(context);
    }

    public WaveformSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setWaveform(int[] waveform, boolean animate) {
        this.waveform = waveform;
        invalidate();
    }

    public void setProgressInPercentage(float percent) {
        this.progressPercent = percent;
        invalidate();
    }
}
