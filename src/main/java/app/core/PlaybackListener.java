package app.core;

import com.s.audiomixingdemo.ui.activity.VideoEditorActivity;

import core.PlayState;

/**
 * Playback events of two players: the record dialog's playback ends when the recording has played
 * to its end; the video editor's preview player is muted once it plays (the audio row carries the
 * sound).
 */
public final class PlaybackListener implements PlayerApi.EventListener {
    public final RecordingStateObserver<?> observer;
    public final VideoEditorActivity activity;

    public PlaybackListener(RecordingStateObserver<?> observer) {
        this.observer = observer;
        this.activity = null;
    }

    public PlaybackListener(VideoEditorActivity activity) {
        this.observer = null;
        this.activity = activity;
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        // 4 is the ended state.
        if (observer != null && state == 4) {
            observer.dialog.getViewModel().playState.setValue(PlayState.Stopped.INSTANCE);
        }
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        if (activity != null && isPlaying) {
            activity.getSelectorPlayer().setVolume(0f);
        }
    }
}
