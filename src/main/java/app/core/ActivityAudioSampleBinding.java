package app.core;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Base binding of the activity_audio_sample layout: header, list and banner container. */
public abstract class ActivityAudioSampleBinding extends ViewDataBinding {
    public final LayoutToolbarIconBinding header;
    public final RecyclerView rvAudioSample;
    public final FrameLayout adViewContainer;

    public ActivityAudioSampleBinding(Object bindingComponent, View root, int localFieldCount,
            LayoutToolbarIconBinding header, RecyclerView rvAudioSample, FrameLayout adViewContainer) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        this.rvAudioSample = rvAudioSample;
        this.adViewContainer = adViewContainer;
        this.toolbar = header;
    }

    /** The header under the name the songs screen reads it by. */
    public final LayoutToolbarIconBinding toolbar;
}
