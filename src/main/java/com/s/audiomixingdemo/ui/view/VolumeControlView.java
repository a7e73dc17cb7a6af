/*
 * Wraps an inflated Slider and converts between the 0–1 volume fraction that callers use and the
 * slider's scale of maxVolume (100). setDefault moves the slider without reporting a change, while
 * setVolumeChangeListener forwards only user changes, divided back to a fraction. The binding is
 * set once in the constructor, and every method reads it through a null check that throws.
 */
package com.s.audiomixingdemo.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;
import com.xssmusic.audio.video.mixer.R;

import androidx.databinding.DataBindingUtil;
import app.core.Checks;
import app.core.VolumeChangeListener;
import app.core.ViewVolumeControlBinding;

public final class VolumeControlView extends LinearLayout {
    /**
     * Scale between fraction and slider value. setDefault multiplies by it and the listener
     * divides by it, so the round trip returns the same fraction.
     */
    public final int maxVolume = 100;
    public ViewVolumeControlBinding binding;

    public VolumeControlView(Context context,
                             AttributeSet attributeSet) {
        super(context, attributeSet);
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_volume_control, this, true);
        Checks.checkNotNullExpressionValue(inflate, "DataBindingUtil.inflate(\u2026           true\n        )");
        this.binding = (ViewVolumeControlBinding) inflate;
        // Without XML attributes, for example when the view is built in code, the slider keeps the
        // label behaviour from its layout.
        if (attributeSet != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.VolumeControlView);
            Checks.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr…ControlView\n            )");
            boolean isShowValue = typedArray.getBoolean(0, false);
            if (isShowValue) {
                ViewVolumeControlBinding viewVolumeControlBinding = this.binding;
                if (viewVolumeControlBinding == null) {
                    Checks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Slider sliderVolume = viewVolumeControlBinding.sliderVolume;
                Checks.checkNotNullExpressionValue(sliderVolume, "binding.sliderVolume");
                sliderVolume.setLabelBehavior(2);
            }
            typedArray.recycle();
        }
    }
    public final void setDefault(float value) {
        ViewVolumeControlBinding viewVolumeControlBinding = this.binding;
        if (viewVolumeControlBinding == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Slider sliderVolume = viewVolumeControlBinding.sliderVolume;
        Checks.checkNotNullExpressionValue(sliderVolume, "binding.sliderVolume");
        // For example, 0.35 becomes 35.0. Because the value is set in code, the slider reports
        // fromUser as false and the forwarded listener stays silent.
        sliderVolume.setValue(((value) * maxVolume));
    }

    public final void setVolumeChangeListener(
            VolumeChangeListener volumeChangeListener) {
        Checks.checkNotNullParameter(volumeChangeListener, "listener");
        ViewVolumeControlBinding viewVolumeControlBinding = this.binding;
        if (viewVolumeControlBinding == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Slider sliderVolume = viewVolumeControlBinding.sliderVolume;
        // This adds a listener rather than replacing one, so each call registers another and every
        // user change is reported once per call.
        sliderVolume.addOnChangeListener(new Slider.OnChangeListener() {
            @Override
            public void onValueChange(Slider slider, float f, boolean fromUser) {
                Checks.checkNotNullParameter(slider, "slider");
                // Only drags and taps are passed on; for example, a slider value of 75 is reported
                // as 0.75.
                if (fromUser) {
                    volumeChangeListener.onVolumeChanged(f / maxVolume);
                }
            }
        });
    }
}
