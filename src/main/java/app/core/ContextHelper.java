package app.core;

import androidx.fragment.app.FragmentActivity;

/** The recording dialog's waveform holder, made for its activity. */
public final class ContextHelper extends WaveformHolder {
    public final FragmentActivity activity;

    public ContextHelper(FragmentActivity activity) {
        this.activity = activity;
    }
}
