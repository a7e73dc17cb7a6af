/*
 * Binds a camera recording screen. It supplies layout and view ids to the base camera fragment and
 * looks up the capture button and progress bar once the view exists. Each capture-button tap
 * becomes the next recording state on a view model shared through the host activity. State flows
 * one way: the click handler writes recordState, and an observer tied to the view lifecycle reacts
 * to it. The view getters only work after onViewCreated has assigned the views.
 */
package app.core;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.s.audiomixingdemo.ui.activity.VideoRecordActivity;
import com.xssmusic.audio.video.mixer.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CameraRecordFragment extends BaseCameraFragment {
    public static final int DEFAULT_STATE = 0;
    public ImageButton captureButton;
    /**
     * Throws instead of returning null when called before onViewCreated has assigned the button.
     */
    public final ImageButton getCaptureButton() {
        ImageButton button = this.captureButton;
        if (button == null) {
            Checks.throwUninitializedPropertyAccessException("captureButton");
            throw null;
        }

        return button;
    }

    public ProgressBar progressBar;
    /**
     * Throws when read before onViewCreated has bound the bar.
     */
    public final ProgressBar getProgressBar() {
        ProgressBar bar = this.progressBar;
        if (bar == null) {
            Checks.throwUninitializedPropertyAccessException("pbProgress");
            throw null;
        }

        return bar;
    }

    /**
     * These resource ids let the base camera fragment find its layout and views; onViewCreated
     * reuses the capture button and progress bar ids itself.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_camera_record;
    }

    @Override
    public int getCaptureButtonId() {
        return R.id.capture_button;
    }

    @Override
    public int getViewFinderId() {
        return R.id.view_finder;
    }

    @Override
    public int getProgressBarId() {
        return R.id.pbVideoProgress;
    }

    @Override
    public int getChronometerId() {
        return R.id.chronometerTime;
    }

    /**
     * Resolved on the first getViewModel call rather than at construction, because requireActivity
     * only works once the fragment is attached; scoping to the activity shares the model with
     * anything else using that activity's provider.
     */
    public final LazyValue viewModelLazy;
    public final CameraViewModel getViewModel() {
        return (CameraViewModel)viewModelLazy.getValue();
    }
    /**
     * Also built lazily from the host activity, on first access.
     */
    public final LazyValue dialogPresenterLazy;

    public CameraRecordFragment() {
        final class ViewModelInitializer extends Lambda<CameraViewModel> implements Function0<CameraViewModel> {
            @Override
            public CameraViewModel invoke() {
                return (CameraViewModel) new ViewModelProvider(CameraRecordFragment.this.requireActivity()).get(CameraViewModel.class);
            }

            public ViewModelInitializer() {
                super(0);
            }
        }
        viewModelLazy = FileUtils.lazy(new ViewModelInitializer());
        final class DialogPresenterInitializer extends Lambda<DialogPresenter> implements Function0<DialogPresenter> {
            @Override
            public DialogPresenter invoke() {
                FragmentActivity activity = CameraRecordFragment.this.requireActivity();
                Checks.checkNotNullExpressionValue(activity, "requireActivity()");
                return new DialogPresenter(activity);
            }

            public DialogPresenterInitializer() {
                super(0);
            }
        }
        dialogPresenterLazy = FileUtils.lazy(new DialogPresenterInitializer());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Views are looked up only after super.onViewCreated, and the casts rely on the layout ids
        // pointing at these widget types.
        View foundView = view.findViewById(this.getCaptureButtonId());
        Checks.checkNotNullExpressionValue(foundView, "view.findViewById(getButtonId())");
        this.captureButton = (ImageButton)foundView;
        foundView = view.findViewById(this.getProgressBarId());
        Checks.checkNotNullExpressionValue(foundView, "view.findViewById<ProgressBar>(getVideoProgress())");
        this.progressBar = (ProgressBar)foundView;
        ImageButton button;
        ImageButton current = this.captureButton;
        if (current == null) {
            Checks.throwUninitializedPropertyAccessException("captureButton");
            throw null;
        }

        button = current;
        View.OnClickListener listener;
        listener = new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                CameraRecordFragment fragment = CameraRecordFragment.this;
                Checks.checkNotNullExpressionValue(it, "it");
                // Only taps whose view id is the capture button change state; any other id does
                // nothing.
                switch(it.getId()) {
                    case R.id.capture_button:
                        Object state = fragment.getViewModel().recordState.getValue();
                        // A state that was never set starts recording with whatever videoPath
                        // already holds, without requesting a new temp path.
                        if (state == null) {
                            String message = "FilePath=" + fragment.getViewModel().videoPath.getValue();
                            Object[] args = new Object[0];
                            AppLog.logger.debug(message, args);
                            fragment.getViewModel().recordState.setValue(RecordState.Start.INSTANCE);
                        } else if (Checks.areEqual(state, RecordState.Idle.INSTANCE) || Checks.areEqual(state, RecordState.Finished.INSTANCE) || Checks.areEqual(state, RecordState.Failed.INSTANCE) || Checks.areEqual(state, RecordState.Cancelled.INSTANCE) || Checks.areEqual(state, RecordState.Released.INSTANCE)) {
                            // Start a new recording into a fresh file
                            fragment.getViewModel().videoPath.setValue(VideoRecordActivity.Companion.getTempVideoPath(fragment.requireActivity()));
                            String message = "FilePath=" + fragment.getViewModel().videoPath.getValue();
                            Object[] args = new Object[0];
                            AppLog.logger.debug(message, args);
                            fragment.getViewModel().recordState.setValue(RecordState.Start.INSTANCE);
                            break;
                        } else if (Checks.areEqual(state, RecordState.Start.INSTANCE) || Checks.areEqual(state, RecordState.Resume.INSTANCE)) {
                            // A tap while recording or resumed pauses.
                            fragment.getViewModel().recordState.setValue(RecordState.Pause.INSTANCE);
                            break;
                        } else {
                            // Any other state, such as Pause, resumes; for example, taps from Idle
                            // go Start, Pause, Resume, Pause.
                            fragment.getViewModel().recordState.setValue(RecordState.Resume.INSTANCE);
                            break;
                        }
                }

            }
        };
        button.setOnClickListener(listener);
        // Binding to the view lifecycle owner stops state delivery when the view is destroyed,
        // while the activity-scoped view model and its state live on.
        this.getViewModel().recordState.observe(this.getViewLifecycleOwner(), new VideoRecordStateObserver<>(this));
    }
}
