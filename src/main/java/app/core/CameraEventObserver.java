/*
 * Reacts to VideoRecordState changes for a VideoRecordActivity by driving its audio player and the
 * switch-camera button. Preview hides the button and starts the chosen audio file; Pause and
 * Resume toggle playback; Stop, Cancel and Reset stop the player and show the button again;
 * OpenFilter opens the filter screen. Null values, Idle and any other state do nothing.
 */
package app.core;

import android.util.Size;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.Observer;

import com.s.audiomixingdemo.ui.activity.VideoRecordActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CameraEventObserver<T> implements Observer<T> {
    public final VideoRecordActivity activity;

    public CameraEventObserver(VideoRecordActivity videoRecordActivity) {
        this.activity = videoRecordActivity;
    }

    @Override
    public void onChanged(T value) {
        // The observed value must be a VideoRecordState; any other type fails this cast.
        VideoRecordState state = (VideoRecordState) value;
        if (state != null) {
            ActivityVideoCaptureBinding videoRecordBinding = null;
            if (Intrinsics.areEqual(state, VideoRecordState.Idle.INSTANCE)) {
                return;
            }
            if (Intrinsics.areEqual(state, VideoRecordState.Preview.INSTANCE)) {
                ActivityVideoCaptureBinding currentBinding = this.activity.binding;
                // throwUninitializedPropertyAccessException throws, so videoRecordBinding is never
                // null past this if-else.
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    videoRecordBinding = currentBinding;
                }
                Button button = videoRecordBinding.btSwitchCamera;
                Intrinsics.checkNotNullExpressionValue(button, "binding.btSwitchCamera");
                button.setVisibility(View.INVISIBLE);
                String path = this.activity.getAudioViewModel().audioFile.getValue();
                // With no audio file chosen, preview starts without playback.
                if (path != null) {
                    VideoPlayer player = this.activity.getSessionManager();
                    Intrinsics.checkNotNullExpressionValue(path, "it");
                    player.play(path);
                }
            } else if (Intrinsics.areEqual(state, VideoRecordState.Pause.INSTANCE)) {
                VideoPlayer player = this.activity.getSessionManager();
                // The player has two backends: the legacy MediaPlayer is paused directly, while
                // ExoPlayer is paused by clearing play-when-ready.
                if (player.useLegacyPlayer) {
                    player.mediaPlayer.pause();
                } else {
                    player.exoPlayer.setPlayWhenReady(false);
                }
            } else if (Intrinsics.areEqual(state, VideoRecordState.Resume.INSTANCE)) {
                VideoPlayer player = this.activity.getSessionManager();
                // Mirrors the pause branch: start() or play-when-ready true, on whichever backend
                // useLegacyPlayer selects.
                if (player.useLegacyPlayer) {
                    player.mediaPlayer.start();
                } else {
                    player.exoPlayer.setPlayWhenReady(true);
                }
            } else if (Intrinsics.areEqual(state, VideoRecordState.Stop.INSTANCE) || Intrinsics.areEqual(state, VideoRecordState.Cancel.INSTANCE) || Intrinsics.areEqual(state, VideoRecordState.Reset.INSTANCE)) {
                this.activity.getSessionManager().stop();
                ActivityVideoCaptureBinding currentBinding = this.activity.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    videoRecordBinding = currentBinding;
                }
                Button button = videoRecordBinding.btSwitchCamera;
                Intrinsics.checkNotNullExpressionValue(button, "binding.btSwitchCamera");
                button.setVisibility(View.VISIBLE);
            } else if (Intrinsics.areEqual(state, VideoRecordState.OpenFilter.INSTANCE)) {
                VideoRecordActivity videoRecordActivity = this.activity;
                Size size = VideoRecordActivity.Companion.getPreviewSize();
                videoRecordActivity.openVideoFilter();
            }
        }
    }
}
