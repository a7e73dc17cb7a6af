/*
 * Writes a switch's new state into the shared effect settings and republishes them, so observers
 * of audioFxData see the change.
 */
package app.core;

import android.widget.CompoundButton;

/** The effect switches: 0 turns the echo (its delay in ms) on or off, 1 the reverb. */
public final class CheckedToggleListener implements CompoundButton.OnCheckedChangeListener {
    public static final int ECHO_DELAY_MS = 500;
    public static final int REVERB_LEVEL = 5;
    public final int index;
    public final AudioRecordDialog dialog;

    public CheckedToggleListener(int index, AudioRecordDialog dialog) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        AudioFxData fx = dialog.getViewModel().audioFxData.getValue();
        // Before the view model holds effect settings, the toggle is ignored and nothing is
        // published.
        if (fx == null) {
            return;
        }
        // Any index but 0 acts on the reverb; checked gives level 5, unchecked 0.
        if (index == 0) {
            fx.echoDelay = checked ? ECHO_DELAY_MS : 0;
        } else {
            fx.reverbLevel = checked ? REVERB_LEVEL : 0;
        }
        dialog.getViewModel().audioFxData.setValue(fx);
    }
}
