package app.core;

import android.view.View;

public final class ProgressResetListener implements ConfirmListener {
    public final VideoRecordStateObserver owner;

    public ProgressResetListener(VideoRecordStateObserver owner) {
        this.owner = owner;
    }

    @Override
    public void onStart() {
        // Observers of recordState see Running once before it is cleared to null.
        owner.host.getViewModel().recordState.setValue(VideoRecordState.Running.INSTANCE);
        owner.host.getCaptureButton().setVisibility(View.VISIBLE);
        owner.host.getViewModel().recordState.setValue(null);
        owner.host.getProgressBar().setProgress(0);
    }

    @Override
    public void onReset() {
        // Show the capture button again and clear the progress.
        owner.host.getCaptureButton().setVisibility(View.VISIBLE);
        owner.host.getViewModel().recordState.setValue(null);
        owner.host.getProgressBar().setProgress(0);
    }
}
