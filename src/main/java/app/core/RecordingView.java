/*
 * Contract for the recording screen. It joins ScreenView and ViewCallbacks with accessors for
 * sessions, tracks, file paths, durations, camera facing and the host Activity, plus setters for
 * progress, timer, countdown, status icon and preview visibility.
 */
package app.core;

import android.app.Activity;
import android.content.Context;

public interface RecordingView extends  ScreenView,  ViewCallbacks {

    void setBackgroundColor(int color);

    void hideProgress();

    void setRecording(boolean isRecording, long maxDuration);

    void resetRecording();

    int getMaxDuration();

    int getRecordedDuration();

    int getFrameCount();

    String getVideoPath();

    String getAudioPath();

    void setRecordingTime(int timeInSeconds);

    Context getContext();

    OverlayView getOverlayView();

    NetworkClient getCameraController();

    RecordingListener getRecordingListener();

    AudioSession getAudioSession();

    VideoSession getVideoSession();

    void setVideoSession(VideoSession videoSession);

    /**
     * Tracks are looked up and registered by a MIME type string.
     */
    MediaTrack findTrack(String mime);

    void registerTrack(String mime, MediaTrack track);

    void setCountdown(int value);

    void setTimerValue(int value);

    void setStatusIcon(int iconRes);

    int getCameraFacing();

    RecordingPresenter getPresenter();

    void setPreviewVisible(boolean isVisible);

    Activity getActivity();

    RecordingEditor getEditor();

    int getRecordingState();
}
