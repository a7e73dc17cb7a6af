/*
 * Full-screen dialog fragment that resets the activity-scoped MixerViewModel, wires its buttons,
 * switches and sliders to listener objects, and observes the view model so those observers react
 * to timer, effect, play-state and media-kind changes. Two VideoPlayers, a RecorderState, a
 * MergeProgressDialog and an AudioEffectProcessor are built lazily from the activity on first use;
 * the last two share one MergeProgressListener. A Handler runs timerTick once per second, and
 * scheduleTick reposts it only while the state is Playing or Completed. onPause removes pending
 * ticks, stops the recorder, turns Playing into Stopped and clears temporary files, and onDestroy
 * stops both players.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import core.PlayState;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.xssmusic.audio.video.mixer.R;

import java.io.File;

/**
 * Keeps only per-screen objects; paths, timer, play state and effect data live in the
 * MixerViewModel, which belongs to the activity and so outlives this view.
 */
public final class AudioRecordDialog extends BaseDialogFragment {

   /**
    * Assigned in onCreateView; every later access checks it first and throws
    * UninitializedPropertyAccessException if it is still null.
    */
   public BindingBase binding;

   public final Lazy viewModelLazy;

   public final Handler handler;

   /**
    * Used both as the player-factory index and as the music switch's listener index.
    */
   public static final int ZERO = 0;

   public final Lazy stateHolderLazy;

   public final Lazy contextHelperLazy;

   public final Lazy recorderLazy;

   public final Lazy playerLazy;

   public final Lazy mergerLazy;

   public final Lazy processorLazy;

   public final MergeProgressListener mergeListener;

   public final Runnable timerTick;

   /**
    * Backed by the lazy built with DialogPlayerFactory index 1, so every call returns the same
    * VideoPlayer instance.
    */
   public final VideoPlayer getRecorder() {
      return (VideoPlayer) this.recorderLazy.getValue();
   }

   public final MixerViewModel getViewModel() {
      return (MixerViewModel) this.viewModelLazy.getValue();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // attachToParent is false because the returned root view is attached by the fragment itself.
      ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.dialog_audio_record, container, false);
      Intrinsics.checkNotNullExpressionValue(inflated, "DataBindingUtil.inflate(\u2026record, container, false)");
      this.binding = (BindingBase) inflated;
      Context context = this.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      String description = this.getString(R.string.lbl_audio_record_description);
      Intrinsics.checkNotNullExpressionValue(description, "getString(R.string.lbl_audio_record_description)");
      // The toast is shown each time the view is created, including after the view is recreated.
      AppUtilsKt.showToast(context, description);
      ViewDataBinding current = this.binding;
      if (current != null) {
         return current.getRoot();
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         return null;
      }
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      this.dismissed = true;
      ((VideoPlayer) this.playerLazy.getValue()).stop();
      this.getRecorder().stop();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      // Cleared before the observers are attached below, so the mediaKind observer starts from
      // null rather than a kind left over from an earlier visit to this screen.
      this.getViewModel().mediaKind.setValue((MediaKind) null);
      FragmentActivity activity = this.requireActivity();
      Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
      Intrinsics.checkNotNullParameter(activity, "context");
      // The data directory must exist before the recording path is built inside it.
      FileUtils.ensureDir(FileUtils.getDataDir(activity));
      if (this.binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      ImageView screenIcon = this.binding.toolbar.btScreenIcon;
      Intrinsics.checkNotNullExpressionValue(screenIcon, "binding.toolbar.btScreenIcon");
      screenIcon.setVisibility(View.GONE);
      if (this.binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      Button nextButton = this.binding.toolbar.btNext;
      Intrinsics.checkNotNullExpressionValue(nextButton, "binding.toolbar.btNext");
      nextButton.setVisibility(View.VISIBLE);
      MutableLiveData<String> audioPath = this.getViewModel().audioPath;
      FragmentActivity dataActivity = this.requireActivity();
      Intrinsics.checkNotNullExpressionValue(dataActivity, "requireActivity()");
      Intrinsics.checkNotNullParameter(dataActivity, "context");
      File dataDir = FileUtils.getDataDir(dataActivity);
      // Each visit points audioPath at the same file name in the data directory.
      audioPath.setValue(new File(dataDir, "Recording.wav").getAbsolutePath());
      if (this.binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      TextView recordingTime = this.binding.tvRecordingTime;
      Intrinsics.checkNotNullExpressionValue(recordingTime, "binding.tvRecordingTime");
      Object timerValue = this.getViewModel().recordingTimer.getValue();
      // The timer must already hold a value; a null value throws NullPointerException here.
      Intrinsics.checkNotNull(timerValue);
      Intrinsics.checkNotNullExpressionValue(timerValue, "viewModel.recordingTimer.value!!");
      // The timer counts seconds, and formatTime takes milliseconds: 75 becomes 75000.
      recordingTime.setText(FileUtils.formatTime((long) ((Number) timerValue).intValue() * 1000));
      // Paused is the starting state, so scheduleTick posts nothing until the state becomes
      // Playing or Completed.
      this.getViewModel().playState.setValue(PlayState.Paused.INSTANCE);
      MixerViewModel viewModel = this.getViewModel();
      AudioFxData fxData = viewModel.audioFxData.getValue();
      Integer zero = 0;
      // The fields are changed in place without setValue, so observers see the reset values when
      // they are attached below, not at this step.
      if (fxData != null) {
         fxData.bass = 0;
         fxData.treble = 0;
         fxData.echoDelay = 0;
         fxData.reverbLevel = 0;
         fxData.micVolume = 0.6f;
         fxData.musicVolume = 1.0f;
      }

      // One boxed zero is reused for both the position and the merge progress.
      viewModel.playbackPosition.setValue(zero);
      viewModel.selectedIndex.setValue(-1);
      viewModel.mergeProgress.setValue(zero);
      AudioFxData defaults = this.getViewModel().audioFxData.getValue();
      if (defaults == null) {
         // This fallback is never stored back into audioFxData; it only seeds the two sliders.
         defaults = new AudioFxData(0, 0, 0, 7);
      }

      Intrinsics.checkNotNullExpressionValue(defaults, "viewModel.audioFxData.value ?: AudioFxData()");
      if (this.binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      // voiceSlider takes musicVolume and micSlider takes micVolume; the listeners attached
      // further down follow the same pairing.
      this.binding.voiceSlider.setDefault(defaults.musicVolume);
      if (this.binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      this.binding.micSlider.setDefault(defaults.micVolume);
      if (this.binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      this.binding.toolbar.btNext.setOnClickListener(new NextClickListener(this));
      if (this.binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      // The int tells the shared DialogClickListener which control it serves: 0 for record, 1 for
      // pause, 2 for close.
      this.binding.btRecord.setOnClickListener(new DialogClickListener(0, this));
      if (this.binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      this.binding.btPause.setOnClickListener(new DialogClickListener(1, this));
      if (this.binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      this.binding.toolbar.btClose.setOnClickListener(new DialogClickListener(2, this));
      if (this.binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      // For CheckedToggleListener, index 0 serves the music switch and 1 the voice switch.
      this.binding.switchMusic.setOnCheckedChangeListener(new CheckedToggleListener(ZERO, this));
      if (this.binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      this.binding.switchVoice.setOnCheckedChangeListener(new CheckedToggleListener(1, this));
      if (this.binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      this.binding.micSlider.setVolumeChangeListener(new MicVolumeListener(this));
      if (this.binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      this.binding.voiceSlider.setVolumeChangeListener(new MusicVolumeListener(this));
      // These observers are tied to the view lifecycle, so they detach when the view is destroyed
      // while the view model keeps its values.
      this.getViewModel().recordingTimer.observe(this.getViewLifecycleOwner(), new RecordingTimerObserver<>(this));
      this.getViewModel().audioFxData.observe(this.getViewLifecycleOwner(), new AudioFxObserver<>(this));
      this.getViewModel().playState.observe(this.getViewLifecycleOwner(), new RecordingStateObserver<>(this));
      this.getViewModel().mediaKind.observe(this.getViewLifecycleOwner(), new MixRequestHandler<>(this));
   }

   @Override
   public void onPause() {
      super.onPause();
      // Removing the pending tick ends the timer loop, so the count stops advancing while the
      // screen is in the background.
      this.handler.removeCallbacks(this.timerTick);
      this.getRecorder().stop();
      // Only Playing becomes Stopped; Paused, Completed and other states are left as they are.
      if (Intrinsics.areEqual((PlayState) this.getViewModel().playState.getValue(), PlayState.Playing.INSTANCE)) {
         this.getViewModel().playState.setValue(PlayState.Stopped.INSTANCE);
      }

      Context context = this.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      FileUtils.cleanupTempFiles(context);
      // The flag is set both here and in onDestroy.
      this.dismissed = true;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The theme set here is read back in onCreateDialog.
      this.setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreen);
   }

   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      // The Dialog is built directly with the theme field rather than through the superclass.
      Dialog dialog = new Dialog(this.requireContext(), this.theme);
      Intrinsics.checkNotNullExpressionValue(dialog, "super.onCreateDialog(savedInstanceState)");
      return dialog;
   }

   public AudioRecordDialog() {
      // The provider is keyed on the activity, so this dialog shares its MixerViewModel with the
      // activity's other screens.
      final class MixerViewModelInit extends Lambda<MixerViewModel> implements Function0<MixerViewModel> {
         @Override
         public MixerViewModel invoke() {
            return (MixerViewModel) new ViewModelProvider(AudioRecordDialog.this.requireActivity()).get(MixerViewModel.class);
         }

         public MixerViewModelInit() {
            super(0);
         }
      }
      this.viewModelLazy = FileUtils.lazy(new MixerViewModelInit());
      // The no-argument Handler uses the looper of the thread that constructs the dialog, and
      // timerTick runs on that looper.
      this.handler = new Handler();
      this.stateHolderLazy = FileUtils.lazy(RecorderStateFactory.INSTANCE);
      final class ContextHelperInit extends Lambda<ContextHelper> implements Function0<ContextHelper> {
         @Override
         public ContextHelper invoke() {
            return new ContextHelper(AudioRecordDialog.this.requireActivity());
         }

         public ContextHelperInit() {
            super(0);
         }
      }
      this.contextHelperLazy = FileUtils.lazy(new ContextHelperInit());
      // Index 1 backs getRecorder and index 0 backs the player stopped in onDestroy; both lazies
      // build separate VideoPlayer instances.
      this.recorderLazy = FileUtils.lazy(new DialogPlayerFactory(1, this));
      this.playerLazy = FileUtils.lazy(new DialogPlayerFactory(ZERO, this));
      final class MergeDialogInit extends Lambda<MergeProgressDialog> implements Function0<MergeProgressDialog> {
         @Override
         public MergeProgressDialog invoke() {
            FragmentActivity activity = AudioRecordDialog.this.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            // mergeListener is read only when the lazy is first used; it is assigned later in this
            // constructor, so it is set by the time any lazy runs.
            MergeProgressListener listener = AudioRecordDialog.this.mergeListener;
            return new MergeProgressDialog(activity, listener);
         }

         public MergeDialogInit() {
            super(0);
         }
      }
      this.mergerLazy = FileUtils.lazy(new MergeDialogInit());
      final class ProcessorInit extends Lambda<AudioEffectProcessor> implements Function0<AudioEffectProcessor> {
         @Override
         public AudioEffectProcessor invoke() {
            FragmentActivity activity = AudioRecordDialog.this.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            MergeProgressListener listener = AudioRecordDialog.this.mergeListener;
            return new AudioEffectProcessor(activity, listener);
         }

         public ProcessorInit() {
            super(0);
         }
      }
      this.processorLazy = FileUtils.lazy(new ProcessorInit());
      this.mergeListener = new MergeProgressListener(this);
      // Advances the recording timer by one second until the maximum duration is reached
      this.timerTick = new Runnable() {
         @Override
         public final void run() {
            MutableLiveData<Integer> timerData = AudioRecordDialog.this.getViewModel().recordingTimer;
            Object current = AudioRecordDialog.this.getViewModel().recordingTimer.getValue();
            Intrinsics.checkNotNull(current);
            // Adds one second to the stored count; a null timer value throws here first.
            timerData.setValue(((Number) current).intValue() + 1);
            Object updated = AudioRecordDialog.this.getViewModel().recordingTimer.getValue();
            Intrinsics.checkNotNull(updated);
            int elapsed = ((Number) updated).intValue();
            Float maxDuration = AudioRecordDialog.this.getViewModel().maxDuration.getValue();
            // The limit is maxDuration truncated to an int, or the tracker_time resource when
            // maxDuration is null; with 30.9 the limit is 30, so the tick that moves 29 to 30
            // stops rescheduling and takes one of the branches below.
            if (Intrinsics.compare(elapsed, maxDuration != null ? (int) maxDuration.floatValue() : AudioRecordDialog.this.getResources().getInteger(R.integer.tracker_time)) < 0) {
               scheduleTick(AudioRecordDialog.this);
            } else if (AudioRecordDialog.this.getViewModel().playState.getValue() instanceof PlayState.Completed) {
               // A recording ends at the limit: the file is closed, and Next can mix it.
               ((RecorderState) AudioRecordDialog.this.stateHolderLazy.getValue()).stop();
               AudioRecordDialog.this.getViewModel().playState.setValue(PlayState.Stopped.INSTANCE);
            } else {
               // Idle ends the loop, because scheduleTick posts only while Playing or recording.
               AudioRecordDialog.this.getViewModel().playState.setValue(PlayState.Idle.INSTANCE);
            }

         }
      };
   }

   /**
    * A static accessor so that listener classes can reach the binding with the same uninitialized
    * check.
    */
   public static final BindingBase getBinding(AudioRecordDialog dialog) {
      BindingBase b = dialog.binding;
      if (b == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      return b;
   }

   /**
    * Used by MergeProgressListener to show, update and dismiss the progress dialog.
    */
   public static final MergeProgressDialog getMerger(AudioRecordDialog dialog) {
      return (MergeProgressDialog)dialog.mergerLazy.getValue();
   }

   public static final VideoPlayer getPlayer(AudioRecordDialog dialog) {
      return (VideoPlayer)dialog.playerLazy.getValue();
   }

   // Posts the next timer tick while recording is in progress
   public static final void scheduleTick(AudioRecordDialog dialog) {
      // In any other state, such as Paused or Stopped, nothing is posted and the loop ends after
      // the current tick.
      if (Intrinsics.areEqual((PlayState) dialog.getViewModel().playState.getValue(), PlayState.Playing.INSTANCE) || dialog.getViewModel().playState.getValue() instanceof PlayState.Completed) {
         dialog.handler.postDelayed(dialog.timerTick, 1000L);
      }
   }

   /**
    * A null state falls through as well; only Playing and Paused return early.
    */
   public static final void showErrorIfIdle(AudioRecordDialog dialog) {
      PlayState state = dialog.getViewModel().playState.getValue();
      if (state != null) {
         if (Intrinsics.areEqual(state, PlayState.Playing.INSTANCE) || Intrinsics.areEqual(state, PlayState.Paused.INSTANCE)) {
            return;
         }
      }

      // Setting None is delivered to the mediaKind observer attached in onViewCreated.
      dialog.getViewModel().mediaKind.setValue(MediaKind.None.INSTANCE);
   }
}
