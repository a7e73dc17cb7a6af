/*
 * Coroutine body launched on the dialog's lifecycle scope after a song is saved; it opens
 * MySongsActivity from the dialog's activity and returns Unit without suspending.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;

import com.s.audiomixingdemo.ui.activity.MySongsActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Opens the songs screen once the merged track has been saved
 */
@DebugMetadata(c = "com.s.audiomixingdemo.ui.dialog.AudioRecordDialog$mMediaProgressListener$1$onFinish$1$1", f = "AudioRecordDialog.kt", l = {}, m = "invokeSuspend")
public final class OpenSongsCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MergeProgressListener listener;
    public final String path;

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        MergeProgressListener listener = this.listener;
        completion.getContext();
        Unit unit = Unit.INSTANCE;
        FileUtils.throwOnFailure(unit);
        FragmentActivity app = listener.dialog.requireActivity();
        Intrinsics.checkNotNullExpressionValue(app, "requireActivity()");
        MySongsActivity.launch(app);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        FileUtils.throwOnFailure(result);
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // this runs.
        FragmentActivity app = this.listener.dialog.requireActivity();
        Intrinsics.checkNotNullExpressionValue(app, "requireActivity()");
        MySongsActivity.launch(app);
        return Unit.INSTANCE;
    }

    public OpenSongsCoroutine(Continuation completion, MergeProgressListener listener, String path) {
        // An arity of 2 matches Function2 of scope and continuation.
        super(2, completion);
        this.listener = listener;
        this.path = path;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // Builds a fresh instance bound to the given continuation and carrying the same listener
        // and path.
        return (Continuation<Unit>) (Continuation) new OpenSongsCoroutine(completion, this.listener, this.path);
    }
}
