/*
 * Binds the volume layout's slider. mapBindings fills a two-slot array from the ids in
 * sViewsWithIds, and the private constructor reads slot 1 into sliderVolume.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;
import com.xssmusic.audio.video.mixer.R;

/** Binding of the view_volume_control layout: its volume slider. */
public class ViewVolumeControlBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Index 1 must stay below the array size 2 passed below, and must match the slot read in
        // the private constructor.
        sViewsWithIds.put(R.id.sliderVolume, 1);
    }

    public final Slider sliderVolume;

    public ViewVolumeControlBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ViewVolumeControlBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.sliderVolume = (Slider) bindings[1];
    }
}
