/*
 * Replaces a video's soundtrack with an audio file, optionally running a GL filter over the video
 * first and cropping the result when the audio is longer. mergeVideoWithAudio counts the steps,
 * builds one step listener that rescales each step's progress into the overall range, and then
 * either starts the filter composer or goes straight to runFfmpegMerge. The step listener's
 * onSuccess decides whether to crop again or to finish by copying the output into the VideoEditor
 * folder and reporting the path to the caller's listener. Step counters live in holder objects
 * shared with that listener.
 */
package app.core;

import android.app.Activity;
import android.content.Context;

import com.arthenica.mobileffmpeg.Config;

import core.ProgressTask;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.Executors;

import kotlin.io.FilesKt;
import kotlin.jvm.internal.Lambda;

public final class VideoAudioMerger extends AudioMerger {
    public final Activity activity;
    public final ProgressListener progressListener;
    /**
     * The filter session of the last filtered run, or null after an unfiltered run.
     */
    public FilterSession result;
    /**
     * Set only on the filter path; cancelling it cancels the composer.
     */
    public ProgressTask progressTask;

    public VideoAudioMerger(Activity activity, ProgressListener progressListener) {
        Checks.checkParameter(activity, "context");
        Checks.checkParameter(progressListener, "mMediaProgressListener");
        this.activity = activity;
        this.progressListener = progressListener;
    }

    /**
     * Final step: copies the finished file into the app's VideoEditor folder and reports the
     * copy's absolute path through onSuccess; the source file stays where it was.
     */
    public static final void copyToVideoEditorFolder(VideoAudioMerger merger, String filePath) {
        Activity context = merger.activity;
        Checks.checkParameter(context, "context");
        Checks.checkParameter(filePath, "filePath");
        Checks.checkParameter(context, "context");
        String subFolderPath = FileUtils.getAppFolder(context, "VideoEditor").getAbsolutePath();
        Checks.checkExpression(subFolderPath, "subFolder.absolutePath");
        File updatedPath = FileUtils.resolveTargetFile(subFolderPath, filePath);
        // With overwrite false, Kotlin's copyTo throws if the target already exists, so onSuccess
        // is not reached then; the copy uses an 8 KiB buffer.
        FilesKt.copyTo(new File(filePath), updatedPath, false, 8 * 1024);
        String absolutePath = updatedPath.getAbsolutePath();
        Checks.checkExpression(absolutePath, "File(filePath).copyTo(updatedPath).absolutePath");
        merger.progressListener.onSuccess(absolutePath);
    }

    public final void mergeVideoWithAudio(String videoPath, String audioPath, VideoFilter glFilter) {
        Checks.checkParameter(videoPath, "videoPath");
        // Durations are getDuration values divided by 1000; the trim step is planned only when the
        // audio lasts longer than the video.
        float videoDuration = FileUtils.getDuration(this.activity, videoPath) / 1000f;
        BooleanHolder trimFlag = new BooleanHolder();
        trimFlag.value = false;
        if (videoDuration < FileUtils.getDuration(this.activity, audioPath) / 1000f) {
            trimFlag.value = true;
        }
        // Overall progress is split evenly over the filter, merge and trim steps.
        IntHolder totalSteps = new IntHolder();
        totalSteps.value = 0;
        totalSteps.value = 1;
        if (glFilter != null) {
            totalSteps.value++;
        }
        if (trimFlag.value) {
            totalSteps.value++;
        }
        IntHolder completedSteps = new IntHolder();
        completedSteps.value = 0;
        // Integer division: with filter and trim there are 3 steps and stepSize is 33; with
        // neither, 1 step and stepSize 100.
        int stepSize = 100 / totalSteps.value;
        // Holds the step listener so its own onSuccess can hand it to the crop step; it is filled
        // in once the class below is instantiated.
        ObjectHolder mergeListener = new ObjectHolder<>();
        mergeListener.value = null;
        final class MergeStepListener implements ProgressListener {
            @Override
            public void onFailure(String str) {
                VideoAudioMerger.this.progressListener.onFailure(str);
            }

            @Override
            public void onProgress(float f) {
                VideoAudioMerger merger = VideoAudioMerger.this;
                // Completed steps count as whole stepSize blocks and the current step adds f
                // divided by the step count; with 3 steps, one done and f at 60, progress is 33 +
                // 20 = 53.
                float progress = stepSize * completedSteps.value + f / totalSteps.value;
                merger.progressListener.onProgress(progress);
            }

            @Override
            public void onSuccess(String str) {
                ProgressListener progressListener;
                Activity outerActivity = VideoAudioMerger.this.activity;
                Checks.checkNotNull(str);
                float length = FileUtils.getDuration(outerActivity, str) / 1000f;
                // Cropping happens only when trimming was planned and the output exceeds the
                // video's duration by more than 1 in the same units.
                if (trimFlag.value && length > videoDuration + 1) {
                    AudioMerger audioMerger = VideoAudioMerger.this;
                    // The crop runs through merge with this same listener, so its output comes
                    // back to this method and is checked again.
                    FFmpegTask createCroppedClip = audioMerger.createSession().createCroppedClip(str, false, videoDuration);
                    progressListener = (ProgressListener) mergeListener.value;
                    Checks.checkNotNull(progressListener);
                    audioMerger.merge(createCroppedClip, progressListener);
                } else {
                    copyToVideoEditorFolder(VideoAudioMerger.this, str);
                }
                // Counted once the crop is started or the copy is done, so a following crop
                // reports progress from the next block.
                completedSteps.value++;
            }

            @Override
            public void onStart() {
            }

            /** A step that ends without a file of its own (the filter) moves progress to the next. */
            @Override
            public void onFinish() {
                completedSteps.value++;
            }
        };
        // Created after the holder exists, so the listener can reach itself through it.
        mergeListener.value = new MergeStepListener();
        // The filter session is built lazily and is only read on the filter path.
        LazyValue lazyProcessor = FileUtils.lazy(new LazyProcessorFactory());
        if (glFilter != null) {
            // FileUtils.lazy gives a synchronized lazy value.
            LazyValue sessionWithFilter = lazyProcessor;
            FilterSession session = (FilterSession) sessionWithFilter.getValue();
            Activity context = this.activity;
            Objects.requireNonNull(session);
            Checks.checkParameter(context, "context");
            Checks.checkParameter(glFilter, "glFilter");
            // A session that already has a composer is left as is, and no new compose starts.
            if (session.composer == null) {
                // The filtered video goes to a new .mp4 file; FilterCompletionListener receives
                // that path and the session for the next step.
                String outputPath = FileUtils.getOutputFile(context, FileUtils.newFileName() + ".mp4").getAbsolutePath();
                VideoComposer composer = new VideoComposer(videoPath, outputPath);
                composer.filter = glFilter;
                composer.listener = new FilterCompletionListener(session, context, outputPath);
                session.composer = composer;
                // The filtered video then goes through the same merge with the song (and crop);
                // cancelling the task stops the composer.
                session.callback.audioPath = audioPath;
                session.callback.listener = (ProgressListener) mergeListener.value;
                this.progressTask = new ProgressTask(null);
                this.progressTask.onCancel = composer::cancel;
                // The executor is made once per composer, and ComposeTask runs the compose on it.
                if (composer.executor == null) {
                    composer.executor = Executors.newSingleThreadExecutor();
                }
                composer.executor.execute(new ComposeTask(composer));
            }
            // Reads the same lazy instance again, so result is the session configured above.
            this.result = (FilterSession) sessionWithFilter.getValue();
        } else {
            Checks.checkNotNull(audioPath);
            // Without a filter the merge starts at once on the video as given.
            runFfmpegMerge(videoPath, audioPath, (ProgressListener) mergeListener.value);
            this.result = null;
        }
    }


    @Override
    public Context getContext() {
        return this.activity;
    }

    /**
     * Builds an ffmpeg command that copies the first video stream of the video unchanged, takes
     * the first audio stream of the audio file, encodes it as two-channel AAC and writes a new
     * .mp4 to the output folder; merge then runs it and reports to the listener.
     */
    public final void runFfmpegMerge(String videoPath, String audioPath, ProgressListener mediaProgressListener) {
        Checks.checkParameter(videoPath, "videoPath");
        Checks.checkParameter(audioPath, "audioPath");
        Checks.checkParameter(mediaProgressListener, "listener");
        Integer videoDuration = (int) FileUtils.getDuration(this.activity, videoPath);
        Checks.checkParameter(mediaProgressListener, "mediaProgressListener");
        // The statistics callback is a static setting of the ffmpeg library, so it stays
        // registered beyond this call; it gets the raw, undivided video duration.
        Config.enableStatisticsCallback(new FfmpegProgressCallback(videoDuration, mediaProgressListener));
        VideoCropper cropper = createSession();
        Checks.checkParameter(videoPath, "videoPath");
        Checks.checkParameter(audioPath, "audioPath");
        String fileName = StringUtils.concat(FileUtils.newFileName(), ".mp4");
        File outputFile = FileUtils.getOutputFile(cropper.context, fileName);
        String command = "-i " + videoPath + " -i " + audioPath + " -c:v copy -c:a aac -map 0:v:0 -map 1:a:0 -ac 2 " + outputFile;
        FFmpegTask task = new FFmpegTask(outputFile, command);
        merge(task, mediaProgressListener);
    }

    /**
     * Creates the filter session the first time the lazy value is read, with a callback tied to
     * this merger.
     */
    private final class LazyProcessorFactory extends Lambda<FilterSession> implements LazyInitializer<FilterSession> {
        public LazyProcessorFactory() {
            super(0);
        }

        @Override
        public Object create() {
            return new FilterSession(new FilterSessionCallback(VideoAudioMerger.this));
        }
    }
}
