/*
 * A coroutine started with the recording state that triggered it runs this body. It clears the
 * fragment's recorder field before stopping the recorder, so a repeat run finds null and returns
 * at once. Every path returns Unit.
 */
package app.core;

import android.media.MediaRecorder;
import android.util.Log;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Ends a recording: stops and releases the recorder. A stopped or finished recording becomes the
 * screen's video file and the state moves to Recorded; a cancelled one is dropped.
 */
public final class RecordingCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final VideoRecordState state;
    public final VideoRecordStateObserver<?> observer;

    public RecordingCoroutine(VideoRecordState state, Continuation<? super Unit> continuation, VideoRecordStateObserver<?> observer) {
        this.state = state;
        this.observer = observer;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        CameraRecordFragment host = observer.host;
        CameraViewModel model = host.getViewModel();
        MediaRecorder recorder = host.recorder;
        // A null recorder means nothing is recording, or an earlier run has already ended it.
        if (recorder == null) {
            return Unit.INSTANCE;
        }
        host.recorder = null;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stop throws when no data was captured. The recorder is still released and the state
            // becomes Failed, while videoFile is left unchanged.
            Log.w(BaseCameraFragment.TAG, "Recording ended without data", e);
            recorder.release();
            model.recordState.setValue(VideoRecordState.Failed.INSTANCE);
            return Unit.INSTANCE;
        }
        recorder.release();
        // The elapsed time, counted from the fragment's recordingStartMillis, only feeds this log
        // line.
        Log.d(BaseCameraFragment.TAG, "Recording stopped after " + (System.currentTimeMillis() - host.recordingStartMillis) + " ms");
        if (!(state instanceof VideoRecordState.Cancelled)) {
            model.videoFile.setValue(model.videoPath.getValue());
            model.recordState.setValue(VideoRecordState.Recorded.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
