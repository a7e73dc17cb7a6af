/*
 * Handles playback state changes for one track on the songs screen, and logs every change. On
 * state 3 it reads an audio session id from whichever player is active, stores a positive id in
 * the view model and marks the track as playing in the adapter. On state 4 it clears the adapter's
 * playing position and session id. Exceptions while handling state 3 are logged, not rethrown.
 */
package app.core;

import com.s.audiomixingdemo.ui.activity.MySongsActivity;

public final class PlayerStateListener implements PlayerApi.EventListener {
    public final int trackIndex;
    public final MySongsActivity activity;

    public PlayerStateListener(MySongsActivity activity, int trackIndex) {
        this.activity = activity;
        this.trackIndex = trackIndex;
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        AppLog.getLogger("PlayerState")
                .log(StringUtils.concat("State=", String.valueOf(state)));

        // 3 = ready, 4 = ended
        if (state == 3) {
            try {
                VideoPlayer player = activity.getPlayer();
                int i;
                // The flag picks which player's session id is read.
                if (player.useLegacyPlayer) {
                    i = player.mediaPlayer.getAudioSessionId();
                } else {
                    i = player.exoPlayer.getAudioSessionId();
                }
                Integer valueNumber = ((CounterViewModel) activity.editorViewModel.getValue())
                        .intLiveData.getValue();
                // A zero id from the player falls back to the id stored in the view model. For
                // example, the player gives 0 and the model holds 17, so 17 is used. A nonzero
                // player id always wins.
                Integer sessionId = (valueNumber != null && i == 0) ? valueNumber : i;
                AppLog.getLogger("PlayerState")
                        .log("StatePlay==SessionId="+sessionId);

                if (sessionId > 0) {
                    ((CounterViewModel) activity.editorViewModel.getValue())
                            .intLiveData.setValue(sessionId);
                    activity.songAdapter.playingPosition = trackIndex;
                    activity.songAdapter.audioSessionId = sessionId;
                    // Both branches set the position and id first, then refresh the row for this
                    // track index.
                    activity.songAdapter.updatePlayingState(trackIndex);
                } else { // no valid session id: clear the playing state
                    activity.songAdapter.playingPosition = -1;
                    activity.songAdapter.audioSessionId = 0;
                    activity.songAdapter.updatePlayingState(trackIndex);

                }
            } catch (Exception e) {
                AppLog.getLogger("PlayerState")
                        .log(StringUtils.newBuilder("State=")
                                .append(e.getMessage())
                                .toString());
            }
        } else if (state == 4) {
            activity.songAdapter.playingPosition = -1;
            activity.songAdapter.audioSessionId = 0;
            activity.songAdapter.updatePlayingState(trackIndex);
        }
    }
}
