/*
 * Coroutine body started for one slot of the current audio pack. If that slot has no cache, it
 * runs a ClipMixTask on the slot's path. On success it prepares audio, plays the output file and
 * attaches a player listener that keeps the TrackAdapter's playing position in step with playback.
 * The activity, adapter and slot index are fields, copied into each new instance made by create or
 * invoke.
 */
package app.core;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.s.audiomixingdemo.ui.activity.AudioEditorActivity;

import java.io.File;
import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.s.audiomixingdemo.ui.activity.AudioEditorActivity$onStartPack$1$1", f = "AudioEditorActivity.kt", l = {}, m = "invokeSuspend")
public final class StartPackLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AudioEditorActivity activity;
    public final int index;
    public final TrackAdapter adapter;

    // The arity 2 given to SuspendLambda matches the Function2 shape of scope plus continuation.
    public StartPackLambda(TrackAdapter adapter, Continuation continuation, AudioEditorActivity activity, int index) {
        super(2, continuation);
        this.adapter = adapter;
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        return (Continuation<Unit>) (Continuation) new StartPackLambda(this.adapter, completion, this.activity, this.index);
    }

    // Builds a fresh instance bound to the given continuation and runs its body at once with Unit
    // as the prior result. It returns Unit rather than a suspension marker because invokeSuspend
    // has no suspension point.
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        StartPackLambda lambda = new StartPackLambda(this.adapter, continuation, this.activity, this.index);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows before any work if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure($result);
        AudioPack audioPack = this.activity.getController().session.getAudioPack();
        ArrayList<AudioSampleData> slots;
        if (audioPack != null) {
            slots = audioPack.getSlots();
        } else {
            slots = null;
        }
        // A missing pack or slot list fails here with a NullPointerException, so audioPack is
        // non-null for the rest of the method.
        Intrinsics.checkNotNull(slots);
        // Only a slot whose cache is null is mixed; a slot that already has a cache falls straight
        // through to return Unit. index must be inside the slot list, or get throws.
        if (slots.get(this.index).cache == null) {
            AudioProcessCallback callback = new AudioProcessCallback() {

                // Start and progress notifications are ignored; only success and failure have
                // effects.
                @Override
                public void onStart() {
                }

                @Override
                public void onProgress() {
                }

                @Override
                public void onSuccess(File outputFile) {
                    Intrinsics.checkNotNullParameter(outputFile, "outputFile");
                    // Each successful mix prepares audio, starts playback of the new file, and
                    // then installs a listener tied to this slot's index.
                    StartPackLambda.this.activity.getController().prepareAudio();
                    VideoPlayer player = StartPackLambda.this.activity.getPlayer();
                    String absolutePath = outputFile.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(absolutePath, "outputFile.absolutePath");
                    player.play(absolutePath);
                    StartPackLambda.this.activity.getPlayer().setEventListener(new Player.Listener() {

                        // Marks the item as playing once ready (3) and clears it when playback ends (4).
                        @Override
                        public void onPlaybackStateChanged(int playbackState) {
                            if (playbackState == Player.STATE_READY) {
                                StartPackLambda lambda = StartPackLambda.this;
                                TrackAdapter trackAdapter = lambda.adapter;
                                // The assignment sets playingPosition to index and passes that
                                // same value to updatePlayingItem.
                                trackAdapter.updatePlayingItem(trackAdapter.playingPosition = lambda.index);
                            } else if (playbackState == Player.STATE_ENDED) {
                                StartPackLambda lambda = StartPackLambda.this;
                                TrackAdapter trackAdapter = lambda.adapter;
                                // playingPosition is cleared to -1 first, and then this slot's row
                                // is refreshed.
                                trackAdapter.playingPosition = -1;
                                trackAdapter.updatePlayingItem(lambda.index);
                            }
                        }

                        // Any media item transition stops the player outright and clears the
                        // playing position, so playback does not run on into a following item.
                        @Override
                        public void onMediaItemTransition(MediaItem mediaItem, int reason) {
                            AudioEditorActivity audioEditorActivity = StartPackLambda.this.activity;
                            audioEditorActivity.getPlayer().stop();
                            StartPackLambda lambda = StartPackLambda.this;
                            TrackAdapter trackAdapter = lambda.adapter;
                            trackAdapter.playingPosition = -1;
                            trackAdapter.updatePlayingItem(lambda.index);
                        }
                    });
                }

                @Override
                public void onFailure() {
                    // A failed mix resets the controller and leaves the adapter unchanged.
                    StartPackLambda.this.activity.getController().reset();
                }
            };
            ClipMixTask task = new ClipMixTask(null, callback);
            AudioEditorActivity audioEditorActivity = this.activity;
            // The slot's path must be non-null, or checkNotNull throws before the task runs.
            ArrayList<AudioSampleData> packSlots = audioPack.getSlots();
            Intrinsics.checkNotNull(packSlots);
            String path = packSlots.get(this.index).getPath();
            Intrinsics.checkNotNull(path);
            task.execute(audioEditorActivity, audioPack, path);
        }
        return Unit.INSTANCE;
    }
}
