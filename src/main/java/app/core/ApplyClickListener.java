/*
 * Turns the slider's shown volume into a fraction for the listener, then closes the dialog.
 */
package app.core;

import android.app.Dialog;
import android.view.View;

import com.google.android.material.slider.Slider;

/** OK of the volume dialog: applies the slider's volume (0 to 100 shown, 0 to 1 kept) and closes. */
public final class ApplyClickListener implements View.OnClickListener {
    public final VolumeDialogState state;
    public final VolumeListener listener;
    public final Slider slider;
    public final Dialog dialog;

    public ApplyClickListener(VolumeDialogState state, VolumeListener listener, Slider slider, Dialog dialog) {
        this.state = state;
        this.listener = listener;
        this.slider = slider;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (slider != null) {
            // For example, a slider at 60 sends 0.6.
            listener.onChange(slider.getValue() / 100f);
        }
        // Runs even when there is no slider, so the dialog closes without reporting a volume.
        dialog.dismiss();
    }
}
