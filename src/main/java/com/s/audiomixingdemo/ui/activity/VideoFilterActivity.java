/*
 * Previews a video and exports it merged with an audio track, passing a GL filter chosen in a
 * FilterAdapter or null. The video and audio paths come from the launching intent. Collaborators
 * are wrapped with FileUtils.lazy and read through getValue: the activity-scoped EditorViewModel
 * holding play and merge state, a ProgressDialogHolder, a VideoAudioMerger, a ProgressTask and two
 * VideoPlayers. Export sets the state, shows the dialog and starts the merger, which was built
 * with mergeListener; progressListener forwards a ProgressTask's progress into that same listener.
 * A successful merge returns RESULT_OK and closes the screen, while confirmed back navigation
 * returns RESULT_CANCELED.
 */
package com.s.audiomixingdemo.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.Signal;
import com.xssmusic.audio.video.mixer.R;


import core.ActivityVideoFilterBinding;
import app.core.AdsActivity;
import app.core.AppUtilsKt;
import core.GlFilter;
import androidx.databinding.DataBindingUtil;
import core.ConfirmDialogCallback;
import app.core.ConfirmListener;
import core.EditorViewModel;
import app.core.FileUtils;
import app.core.FilterAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.core.LazyValue;
import core.MergeState;
import core.PlayState;
import core.PlayStateObserver;
import core.ProgressDialogHolder;
import app.core.ProgressListener;
import core.ProgressTask;
import app.core.RecordBrowseDialog;
import app.core.TypeOrderComparator;
import app.core.VideoAudioMerger;
import app.core.VideoFilterLayoutListener;
import app.core.VideoFilterPlayerListener;
import app.core.VideoPlayer;
import app.core.GlFilterView;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class VideoFilterActivity extends AdsActivity {
    public static final int NO_FLAGS = 0x0;
    /**
     * Activity-scoped EditorViewModel; its playState drives the preview and its mergeState decides
     * how a cancel and a success are handled.
     */
    public final LazyValue editorViewModel;
    /**
     * Progress dialog shared by the export path and every mergeListener callback, reached through
     * getFilterDialog.
     */
    public final LazyValue filterDialogHolder;
    /**
     * VideoAudioMerger that runs the export; its progressTask field is cancelled on success and on
     * a cancel outside the Idle state.
     */
    public final LazyValue mergeTaskHolder;
    /**
     * Standalone ProgressTask reporting through progressListener; here it is cancelled only when a
     * cancel arrives in the Idle merge state.
     */
    public final LazyValue progressTask;
    public final LazyValue videoPlayer;
    public final LazyValue audioPlayer;
    public GlFilterView filterView;
    public FilterAdapter adapter;
    public ActivityVideoFilterBinding binding;
    /**
     * Receives every export event; assigned in the constructor after the factories that read it.
     */
    public final ProgressListener mergeListener;
    public final ProgressTask.Listener progressListener;

    public VideoFilterActivity() {
        final class EditorViewModelFactory extends Lambda<EditorViewModel> implements Function0<EditorViewModel> {
            @Override
            public EditorViewModel invoke() {
                // ViewModelProvider(this) scopes the model to this activity, so it survives
                // configuration changes and is the same instance for every lookup from this
                // activity.
                ViewModel viewModel = (new ViewModelProvider( VideoFilterActivity.this)).get(EditorViewModel.class);
                Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this).…torViewModel::class.java)");
                return (EditorViewModel)viewModel;
            }

            public EditorViewModelFactory() {
                super(0);
            }
        }
        this.editorViewModel = FileUtils.lazy(new EditorViewModelFactory());
        final class FilterDialogFactory extends Lambda<ProgressDialogHolder> implements Function0<ProgressDialogHolder> {
            @Override
            public ProgressDialogHolder invoke() {
                VideoFilterActivity activity = VideoFilterActivity.this;
                // mergeListener is read when invoke runs, not when this factory is created, so
                // invoke must not run before the constructor assigns that field below.
                return new ProgressDialogHolder(activity, activity.mergeListener);
            }

            public FilterDialogFactory() {
                super(0);
            }
        }
        this.filterDialogHolder = FileUtils.lazy(new FilterDialogFactory());
        final class MergeTaskFactory extends Lambda<VideoAudioMerger> implements Function0<VideoAudioMerger> {
            @Override
            public VideoAudioMerger invoke() {
                VideoFilterActivity activity = VideoFilterActivity.this;
                // Same timing rule as the dialog factory: mergeListener must already be assigned
                // when invoke runs.
                return new VideoAudioMerger(activity, activity.mergeListener);
            }

            public MergeTaskFactory() {
                super(0);
            }
        }
        this.mergeTaskHolder = FileUtils.lazy(new MergeTaskFactory());
        this.mergeListener = new ProgressListener() {
            @Override
            public void onStart() {
                // Shows the same holder's dialog that the export button already opened.
                ProgressDialogHolder filterDialog = getFilterDialog(VideoFilterActivity.this);
                filterDialog.show();
            }
            @Override
            public void onProgress(float progress) {
                // Progress values arrive from the merger or, through progressListener, from the
                // standalone ProgressTask.
                getFilterDialog(VideoFilterActivity.this).setProgress(progress);
            }

            @Override
            public void onSuccess(String fileName) {
                // The dialog closes first, then the merger's task and the native FFmpeg run are
                // cancelled before the result is reported.
                getFilterDialog(VideoFilterActivity.this).dialog.dismiss();
                VideoAudioMerger merger = (VideoAudioMerger) VideoFilterActivity.this.mergeTaskHolder.getValue();
                // Release the merge task and any running FFmpeg command
                Config.ignoreSignal(Signal.SIGXCPU);
                ProgressTask runningTask = merger.progressTask;
                if (runningTask != null) {
                    runningTask.cancel();
                }
                Config.nativeFFmpegCancel(0L);
                // With no mergeState value the toast and finish are skipped; any value, Idle
                // included, leads to RESULT_OK (-1) and finish.
                if (VideoFilterActivity.this.getEditorViewModel().mergeState.getValue() != null) {
                    String string = VideoFilterActivity.this.getString(R.string.lbl_merged_success);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.lbl_merged_success)");
                    AppUtilsKt.showToast(VideoFilterActivity.this, string);
                    VideoFilterActivity.this.setResult(-1);
                    VideoFilterActivity.this.finish();
                }
            }

            @Override
            public void onCancel() {
                // With no merge state only the dialog closes; Idle cancels the standalone
                // ProgressTask, and any other state, such as Merging set by export, stops FFmpeg
                // and the merger's task.
                MergeState mergeState = getEditorViewModel().mergeState.getValue();
                if (mergeState != null) {
                    if (Intrinsics.areEqual(mergeState, MergeState.Idle.INSTANCE)) {
                        ((ProgressTask) VideoFilterActivity.this.progressTask.getValue()).cancel();
                    } else {
                        Config.nativeFFmpegCancel(0L);
                        // A filtered export may still be in its GL step, before any FFmpeg runs.
                        ProgressTask filterTask = ((VideoAudioMerger) VideoFilterActivity.this.mergeTaskHolder.getValue()).progressTask;
                        if (filterTask != null) {
                            filterTask.cancel();
                        }
                    }
                }
                ProgressDialogHolder filterDialog = getFilterDialog(VideoFilterActivity.this);
                // The dialog closes in every case, after the cancellation steps.
                filterDialog.dialog.dismiss();
            }

            @Override
            public void onError(String errorMessage) {
                VideoFilterActivity.getFilterDialog(VideoFilterActivity.this).dialog.dismiss();

                Activity activity = VideoFilterActivity.this;
                // A null message falls back to the lbl_merge_failed string.
                if (errorMessage == null) {
                    errorMessage = activity.getString(R.string.lbl_merge_failed);
                    Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(R.string.lbl_merge_failed)");
                }

                AppUtilsKt.showToast(activity,errorMessage);
            }
        };
        final class ProgressTaskFactory extends Lambda<ProgressTask> implements Function0<ProgressTask> {
            @Override
            public ProgressTask invoke() {
                // Reads progressListener at call time; that field is assigned only after this
                // factory is created, so invoke must run later.
                return new ProgressTask(VideoFilterActivity.this.progressListener);
            }

            public ProgressTaskFactory() {
                super(0);
            }
        }
        this.progressTask = FileUtils.lazy(new ProgressTaskFactory());
        this.progressListener = new ProgressTask.Listener() {
            @Override
            public void onProgress(double progress) {
                // The double progress is narrowed to float and shown in the same dialog as merge
                // progress.
                VideoFilterActivity.this.mergeListener.onProgress((float)progress);
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onComplete(String filePath) {
                // Only rejects a null path; completion itself does nothing here.
                Intrinsics.checkNotNullParameter(filePath, "filePath");
            }
        };
        // Two separate players, index 1 for the video and 0 for the audio. Both stop in onPause.
        this.videoPlayer = FileUtils.lazy(new VideoPlayerFactory(1, VideoFilterActivity.this));
        this.audioPlayer = FileUtils.lazy(new VideoPlayerFactory(0, VideoFilterActivity.this));
    }

    public final String getAudioFilePath() {
        // A missing extra becomes an empty string, which is passed on to the merger as is.
        String audioFile = this.getIntent().getStringExtra("audioFile");
        if (audioFile == null) {
            audioFile = "";
        }

        return audioFile;
    }

    public final String getVideoFilePath() {
        // Same rule for the videoFile extra.
        String videoFile = this.getIntent().getStringExtra("videoFile");
        if (videoFile == null) {
            videoFile = "";
        }

        return videoFile;
    }

    /**
     * Replaces the default back behaviour with a confirmation; the screen closes only after the
     * positive answer.
     */
    @Override
    public void onBackPressed() {
        ConfirmListener confirmListener = new ConfirmListener() {
            @Override
            public void onPositiveClick() {
                // 0 is RESULT_CANCELED, telling the caller nothing was exported.
                VideoFilterActivity.this.setResult(0);
                VideoFilterActivity.this.finish();
            }

            @Override
            public void onNegativeClick() {
            }
        };
        String message = this.getString(R.string.msg_video_recording_back);
        Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.stri…msg_video_recording_back)");
        String positiveText = this.getString(R.string.lbl_yes);
        Intrinsics.checkNotNullExpressionValue(positiveText, "context.getString(R.string.lbl_yes)");
        String negativeText = this.getString(R.string.lbl_no);
        Intrinsics.checkNotNullExpressionValue(negativeText, "context.getString(R.string.lbl_no)");
        RecordBrowseDialog dialog = new RecordBrowseDialog();
        dialog.showDialog(this, message, null, positiveText, negativeText, new ConfirmDialogCallback(confirmListener, dialog));
        // Back presses and outside taps do not dismiss it, so one of the two answers must be
        // picked.
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding inflated = DataBindingUtil.setContentView( this, R.layout.activity_video_filter);
        Intrinsics.checkNotNullExpressionValue(inflated, "DataBindingUtil.setConte…ut.activity_video_filter)");
        this.binding = (ActivityVideoFilterBinding)inflated;
        // Observing with this activity as owner ties play and pause updates to its lifecycle.
        this.getEditorViewModel().playState.observe( this, new PlayStateObserver<>(this));
        this.getVideoPlayer().setEventListener(new VideoFilterPlayerListener(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        this.getVideoPlayer().stop();
        this.getAudioPlayer().stop();
    }

    @Override
    public void onStart() {
        super.onStart();
        ActivityVideoFilterBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        Button backButton = currentBinding.btFilterBack;
        Intrinsics.checkNotNullExpressionValue(backButton, "binding.btFilterBack");
        // A new VideoFilterLayoutListener is added to the back button's view tree on every
        // onStart.
        backButton.getViewTreeObserver().addOnGlobalLayoutListener(new VideoFilterLayoutListener(this));
    }

    /**
     * Click handler for the export, back and play buttons, dispatching on the view id; any other
     * id does nothing.
     */
    public final void onVideoFilter(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        GlFilter glFilter = null;
        switch(view.getId()) {
            case R.id.btExport:
                // Playback pauses and the dialog opens before the merge starts, and mergeState
                // becomes Merging so a cancel during export takes the FFmpeg branch in onCancel.
                this.getEditorViewModel().playState.setValue(PlayState.Paused.INSTANCE);
                ((ProgressDialogHolder)this.filterDialogHolder.getValue()).show();
                this.getEditorViewModel().mergeState.setValue(MergeState.Merging.INSTANCE);
                // Throws if the adapter has not been assigned yet.
                FilterAdapter currentAdapter = this.adapter;
                if (currentAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                }

                int selectedPosition = currentAdapter.selectedPosition;
                // Position 0 leaves glFilter null. Higher positions index
                // TypeOrderComparator.ORDER.
                if (selectedPosition > 0) {
                    // For example, position 3 passes ORDER.get(3) and this activity to
                    // createGlFilter; ORDER needs more entries than the largest position or get
                    // throws IndexOutOfBoundsException.
                    glFilter = FileUtils.createGlFilter(TypeOrderComparator.ORDER.get(selectedPosition), this);
                }

                String videoFile = this.getVideoFilePath();
                ((VideoAudioMerger) this.mergeTaskHolder.getValue()).mergeVideoWithAudio(videoFile, this.getAudioFilePath(), glFilter);
                break;
            case R.id.btFilterBack:
                this.onBackPressed();
                break;
            case R.id.btPlay:
                PlayState currentState = this.getEditorViewModel().playState.getValue();
                PlayState.Playing playing = PlayState.Playing.INSTANCE;
                // Only Playing switches to Paused; Paused, any other state or no value yet all
                // switch to Playing.
                if (Intrinsics.areEqual(currentState, playing)) {
                    this.getEditorViewModel().playState.setValue(PlayState.Paused.INSTANCE);
                } else {
                    this.getEditorViewModel().playState.setValue(playing);
                }

                return;
        }

    }

    public final EditorViewModel getEditorViewModel() {
        return (EditorViewModel)this.editorViewModel.getValue();
    }

    public final VideoPlayer getVideoPlayer() {
        return (VideoPlayer)this.videoPlayer.getValue();
    }

    public final VideoPlayer getAudioPlayer() {
        return (VideoPlayer)this.audioPlayer.getValue();
    }

    /**
     * Static accessor that throws if the binding is read before onCreate sets it.
     */
    public static final ActivityVideoFilterBinding getBinding(VideoFilterActivity activity) {
        ActivityVideoFilterBinding currentBinding = activity.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        return currentBinding;
    }

    /**
     * Static accessor the listeners use to reach the shared progress dialog.
     */
    public static final ProgressDialogHolder getFilterDialog(VideoFilterActivity activity) {
        return (ProgressDialogHolder) activity.filterDialogHolder.getValue();
    }

}
