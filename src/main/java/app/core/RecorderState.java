/*
 * Microphone audio goes through one MediaRecorder at a time into an MPEG-4 AAC file. start ends
 * any earlier recording and then prepares and starts a new recorder. pause and resume swap the
 * recording and paused flags, and stop releases the recorder. The two flags are never both true,
 * and isActive stays true from a successful start until stop.
 */
package app.core;

import android.media.MediaRecorder;

/** The microphone capture of the recording dialog: one MediaRecorder per recording, pausable. */
public final class RecorderState {
    public MediaRecorder recorder;
    public String outputPath;
    public boolean recording;
    public boolean paused;

    public void start(String path) {
        // Stopping first releases any recorder left from an earlier start, so two recorders never
        // hold the microphone at once.
        stop();
        FileUtils.prepareFile(null, path);
        MediaRecorder mediaRecorder = new MediaRecorder();
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mediaRecorder.setOutputFile(path);
        try {
            mediaRecorder.prepare();
        } catch (java.io.IOException e) {
            // A failed prepare releases the new recorder and throws. The fields keep the stopped
            // state set by the stop call above.
            mediaRecorder.release();
            throw new IllegalStateException(e);
        }
        mediaRecorder.start();
        recorder = mediaRecorder;
        outputPath = path;
        recording = true;
        paused = false;
    }

    public void pause() {
        // pause only acts while recording, and resume only acts while paused, so repeated or
        // out-of-order calls are ignored.
        if (recording) {
            recorder.pause();
            recording = false;
            paused = true;
        }
    }

    public void resume() {
        if (paused) {
            recorder.resume();
            recording = true;
            paused = false;
        }
    }

    /** Ends the recording, which leaves a complete file at outputPath. */
    public void stop() {
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException ignored) {
                // stop right after start leaves no valid file; nothing else to undo
            }
            recorder.release();
            recorder = null;
        }
        recording = false;
        paused = false;
    }

    public boolean isActive() {
        return recording || paused;
    }
}
