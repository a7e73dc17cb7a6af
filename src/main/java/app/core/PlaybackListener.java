package app.core;

import core.PlayState;

/** Ends the dialog's playback when the recording has played to its end. */
public final class PlaybackListener implements PlayerApi.EventListener {
    public final RecordingStateObserver<?> observer;

    public PlaybackListener(RecordingStateObserver<?> observer) {
        this.observer = observer;
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        // 4 is the ended state.
        if (state == 4) {
            observer.binding.getViewModel().playState.setValue(PlayState.Stopped.INSTANCE);
        }
    }
}
