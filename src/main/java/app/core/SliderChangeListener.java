package app.core;

import com.google.android.material.slider.Slider;

/** Applies the volume while the user moves the slider (0 to 100 shown, 0 to 1 kept). */
public final class SliderChangeListener implements Slider.OnChangeListener {
    public final VolumeDialogState state;
    public final VolumeListener listener;

    public SliderChangeListener(VolumeDialogState state, VolumeListener listener) {
        this.state = state;
        this.listener = listener;
    }

    @Override
    public void onValueChange(Slider slider, float value, boolean fromUser) {
        if (fromUser) {
            listener.onChange(value / 100f);
        }
    }
}
