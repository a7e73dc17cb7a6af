package app.core;

import com.google.android.exoplayer2.Player;
import com.s.audiomixingdemo.ui.activity.VideoEditorActivity;

/** Mutes the editor's preview player once it plays: the audio row carries the sound. */
public final class PlaybackListener implements Player.Listener {
    public final VideoEditorActivity activity;

    public PlaybackListener(VideoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        if (isPlaying) {
            activity.getSelectorPlayer().setVolume(0f);
        }
    }
}
