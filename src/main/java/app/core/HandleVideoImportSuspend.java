/*
 * Suspend block that spreads one imported video across the track adapter's slots. It works out how
 * many slots the video's duration covers, clears every slot, then fills the first slots with the
 * video path and start times. Afterwards it notifies the adapter and resets the activity's seek
 * bar. create and invoke each build a fresh block with the same activity and path, and invoke runs
 * it at once and returns unit.
 */
package app.core;

import android.media.MediaMetadataRetriever;

import com.s.audiomixingdemo.ui.activity.VideoEditorActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

@CoroutineInfo(c = "com.s.audiomixingdemo.ui.activity.VideoEditorActivity$handleVideoImport$1", f = "VideoEditorActivity.kt", l = {}, m = "invokeSuspend")
public final class HandleVideoImportSuspend extends SuspendBlock implements BinaryFunction<TaskScope, ContinuationRef<? super UnitValue>, Object> {
    public final VideoEditorActivity activity;
    public final String videoPath;

    public HandleVideoImportSuspend(VideoEditorActivity activity, String videoPath, ContinuationRef completion) {
        super(2, completion);
        this.activity = activity;
        this.videoPath = videoPath;
    }

    @Override
    public final ContinuationRef<UnitValue> create(Object value, ContinuationRef<?> completion) {
        NullChecks.checkParameter(completion, "completion");
        return (ContinuationRef<UnitValue>) (ContinuationRef) new HandleVideoImportSuspend(activity, videoPath, completion);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ContinuationRef completion = (ContinuationRef) continuation;
        NullChecks.checkParameter(completion, "completion");
        HandleVideoImportSuspend block = new HandleVideoImportSuspend(activity, videoPath, completion);
        UnitValue unit = UnitValue.INSTANCE;
        block.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // release() declares a checked exception; it is rethrown unchecked
        try {
            Coroutines.throwOnFailure(value);
            TrackSlotAdapter adapter = VideoEditorActivity.getTrackAdapter(activity);
            float durationSeconds = Coroutines.getDurationSeconds(activity, videoPath);
            // Ratio of video length to slot length, e.g. 7.5 s over 2 s slots gives 3.75.
            float slotRatio = durationSeconds / activity.getViewModel().getSlotDuration();
            int slotCount = (int) slotRatio;
            // Rounds up any fraction, so 3.75 becomes 4 while an exact 4.0 stays 4.
            if (((float) slotCount) != slotRatio) {
                slotCount++;
            }
            int maxSlots = VideoEditorActivity.getTrackAdapter(activity).getSlotCount();
            int maxSlotCount = maxSlots;
            // Capped at the adapter's slot count; a zero result still fills one slot, so filledSlots is at
            // least 1.
            if (slotCount > maxSlotCount) {
                slotCount = maxSlotCount;
            }
            int filledSlots = slotCount == 0 ? 1 : slotCount;
            // First pass resets every slot to empty, with no icon and no path, so nothing from an
            // earlier import stays behind.
            Iterable tracks = adapter.tracks;
            if (tracks != null) {
                Collection clearResults = new ArrayList(Coroutines.sizeOrDefault(tracks, 10));
                Iterator it = tracks.iterator();
                while (it.hasNext()) {
                    Slot slot = (Slot) it.next();
                    slot.isEmpty = true;
                    slot.setIconRes((String) null);
                    slot.videoPath = null;
                    clearResults.add(UnitValue.INSTANCE);
                }
            }
            Iterable tracksToFill = adapter.tracks;
            if (tracksToFill != null) {
                Collection fillResults = new ArrayList(Coroutines.sizeOrDefault(tracksToFill, 10));
                int index = 0;
                // Second pass fills the first filledSlots slots, each starting at index times slot length:
                // index 2 with 2 s slots starts at 4 s.
                for (Object next : tracksToFill) {
                    int nextIndex = index + 1;
                    // index turns negative only after int overflow, which is reported as an index
                    // overflow.
                    if (index >= 0) {
                        Slot slot = (Slot) next;
                        // Slots at or past filledSlots keep the cleared state from the first pass.
                        if (index < filledSlots) {
                            slot.setIconRes("2131230943");
                            slot.videoPath = videoPath;
                            slot.startTime = ((float) index) * activity.getViewModel().getSlotDuration();
                            slot.isEmpty = false;
                            slot.hasVideo = true;
                        }
                        fillResults.add(UnitValue.INSTANCE);
                        index = nextIndex;
                    } else {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                }
            }
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            // The finally block releases the retriever even if setDataSource or extraction throws.
            try {
                mediaMetadataRetriever.setDataSource(videoPath);
                mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                // Duration in microseconds: 7.5 s gives 7,500,000; over 4 slots each gets 1,875,000.
                // Since filledSlots is at least 1, the division is never by zero.
                long durationUs = (long) (durationSeconds * 1.0E3f * 1.0E3f);
                long slotCountLong = (long) filledSlots;
                long slotDurationUs = durationUs / slotCountLong;
                for (int slotIndex = 0; slotIndex < filledSlots; slotIndex++) {
                    ArrayList<Slot> slots = adapter.tracks;
                    if (slots != null && slots.get(slotIndex) != null) {
                        new Long(((long) slotIndex) * slotDurationUs);
                    }
                }
            } finally {
                mediaMetadataRetriever.release();
            }
            // The adapter is notified only once, after both passes and the metadata read have
            // finished.
            adapter.changeObservable.notifyChanged();
            activity.resetSeekBar();
            return UnitValue.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // The cast to T is erased at runtime, so the original throwable propagates unchanged. The
    // RuntimeException return type lets callers write throw sneakyThrow(...).
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
