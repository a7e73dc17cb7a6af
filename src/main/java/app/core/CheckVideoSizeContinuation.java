package app.core;

import com.arthenica.mobileffmpeg.Config;
import com.s.audiomixingdemo.ui.activity.VideoEditorActivity;
import com.xssmusic.audio.video.mixer.R;

import java.util.Objects;

@DebugMetadata(c = "com.s.audiomixingdemo.ui.activity.VideoEditorActivity$checkVideoSize$1", f = "VideoEditorActivity.kt", l = {}, m = "invokeSuspend")
public final class CheckVideoSizeContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
  public final String audioPath;
  public final VideoEditorActivity activity;

  @Override
  public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
    Intrinsics.checkNotNullParameter(completion, "completion");
    VideoEditorActivity activity = this.activity;
    String str = audioPath;
    completion.getContext();
    Unit unit = Unit.INSTANCE;
    Coroutines.throwOnFailure(unit);
    int startOffset = VideoEditorActivity.startOffset;
    activity.getViewModel().uiEvents.emit(UiEvent.Loading.INSTANCE);
    AudioEffectProcessor value = (AudioEffectProcessor) activity.trackHelper.getValue();
    float trackerTime = activity.getResources().getInteger(R.integer.tracker_time);
    Objects.requireNonNull(value);
    Intrinsics.checkNotNullParameter(str, "inputAudio");
    ProcessingCallback callback = new ProcessingCallback(value);
    Integer interval = (int) trackerTime;
    MediaProgressListener listener = value.mediaProgressListener;
    Intrinsics.checkNotNullParameter(listener, "mediaProgressListener");
    Config.dOH3orQ8s3 = new ProgressCallback(interval, listener);
    value.process(value.getEffectSource().createTrack(str, false, trackerTime), callback);
    return unit;
  }

  // Shows the loading state, registers progress reporting and starts processing the audio.
  @Override
  public final Object invokeSuspend(Object obj) {
    // A failed resume result is rethrown before any UI event is emitted.
    Coroutines.throwOnFailure(obj);
    VideoEditorActivity activity = this.activity;
    int startOffset = VideoEditorActivity.startOffset;
    // Loading is emitted before processing starts, so the UI is in its loading state first.
    activity.getViewModel().uiEvents.emit(UiEvent.Loading.INSTANCE);
    AudioEffectProcessor value = (AudioEffectProcessor) this.activity.trackHelper.getValue();
    String str = audioPath;
    // The integer resource becomes a float, used both as the track argument and, truncated, as the
    // progress interval; 250 gives 250f here and 250 below.
    float trackerTime = this.activity.getResources().getInteger(R.integer.tracker_time);
    // A null processor fails here, before the listener or track is touched.
    Objects.requireNonNull(value);
    Intrinsics.checkNotNullParameter(str, "inputAudio");
    ProcessingCallback callback = new ProcessingCallback(value);
    Integer interval = (int) trackerTime;
    MediaProgressListener listener = value.mediaProgressListener;
    Intrinsics.checkNotNullParameter(listener, "mediaProgressListener");
    // This is a static Config field, so it replaces any callback an earlier run set; it is set
    // before process so progress during processing reaches the listener.
    Config.dOH3orQ8s3 = new ProgressCallback(interval, listener);
    value.process(value.getEffectSource().createTrack(str, false, trackerTime), callback);
    return Unit.INSTANCE;
  }

  public CheckVideoSizeContinuation(VideoEditorActivity videoEditorActivity, String str, Continuation continuation) {
    super(2, continuation);
    this.activity = videoEditorActivity;
    this.audioPath = str;
  }

  @Override
  public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
    Intrinsics.checkNotNullParameter(completion, "completion");
    // Each coroutine start gets a new instance with the same activity and path.
    return (Continuation<Unit>) (Continuation) new CheckVideoSizeContinuation(this.activity, audioPath, completion);
  }
}
