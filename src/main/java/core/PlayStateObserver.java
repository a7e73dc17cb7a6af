/*
 * Observer of the filter screen's play state: it starts or stops the video and audio players
 * together and sets the play button's selected flag to match.
 */
package core;

import androidx.lifecycle.Observer;

import com.s.audiomixingdemo.ui.activity.VideoFilterActivity;

import app.core.VideoPlayer;

/** Plays the preview (muted video and the audio track) or stops both, as the play state says. */
public final class PlayStateObserver<T> implements Observer<T> {
    public final VideoFilterActivity activity;

    public PlayStateObserver(VideoFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(T state) {
        // Both players are fetched from the activity on each change, so whatever players it holds
        // at that moment are used.
        VideoPlayer video = activity.getVideoPlayer();
        VideoPlayer audio = activity.getAudioPlayer();
        // Only Playing and Paused are handled; any other state, and null, changes nothing.
        if (state instanceof PlayState.Playing) {
            video.play(activity.getVideoFilePath());
            audio.play(activity.getAudioFilePath());
            VideoFilterActivity.getBinding(activity).btPlay.setSelected(true);
        } else if (state instanceof PlayState.Paused) {
            video.stop();
            audio.stop();
            VideoFilterActivity.getBinding(activity).btPlay.setSelected(false);
        }
    }
}
