/*
 * Handles the outcome of the storage-write permission request for an audio editor screen. A denial
 * on API 23+ with no rationale to show opens a denied dialog, and a rationale prompt simply
 * continues the request. A grant launches a coroutine on the activity's lifecycle scope. That
 * coroutine reads the sections, current pack and volume lists from the view model, resets the
 * activity's AudioMixer, and gives it one cloned AudioMixingData per row with its own WAV output
 * file. It then appends a filter for each selected, unmuted sample, sets gain, crop and count
 * values, installs a StatisticsListener as the global FFmpeg statistics callback, and starts work
 * with processNext.
 */
package app.core;

import android.os.Build;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.StatisticsCallback;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.s.audiomixingdemo.ui.activity.AudioEditorActivity;
import com.xssmusic.audio.video.mixer.R;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ExportPermissionListener implements PermissionListener {
    public final AudioEditorActivity activity;

    public ExportPermissionListener(AudioEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
        // The dialog appears only when the activity reports that no rationale should be shown, as
        // happens after the user denied and chose not to be asked again; below API 23 there are no
        // runtime permissions, so nothing is shown.
        if ((Build.VERSION.SDK_INT >= 23) && !activity.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")) {
            new DialogPresenter(activity).showPermissionDeniedDialog();
        }
    }

    @Override
    public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
        // lifecycleScope is cancelled when the activity is destroyed, so the coroutine launched
        // into it is tied to the screen's lifecycle.
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
        Intrinsics.checkNotNullExpressionValue(scope, "lifecycle");
        // Suspend lambda of arity 2 (scope, continuation) with no suspension points, so
        // invokeSuspend runs the whole export setup in one go and returns Unit on every path.
        @DebugMetadata(c = "com.s.audiomixingdemo.ui.activity.AudioEditorActivity$exportAudio$1$onPermissionGranted$1", f = "AudioEditorActivity.kt", l = {}, m = "invokeSuspend")
        final class ExportMixingTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            @Override
            public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> completion) {
                Continuation<Unit> uContinuation = (Continuation) completion;
                Intrinsics.<Unit>checkNotNullParameter(uContinuation, "completion");
                ExportMixingTask task = new ExportMixingTask(uContinuation);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                // Rethrows right away if the coroutine was resumed with a failure, before any
                // mixer state is touched.
                ResultKt.throwOnFailure(result);
                Object value = activity.musicViewModel.sections.getValue();
                Intrinsics.checkNotNull(value);
                Intrinsics.checkNotNullExpressionValue(value, "mViewModel.audioList.value!!");
                // Each row is one list of AudioSampleData; rows map by index to mixer.sampleList,
                // the volume list and mixer.audios.
                ArrayList<ArrayList<AudioSampleData>> mListAudioSampleData = (ArrayList) value;
                ArrayList mixingList = new ArrayList<>();
                // toCollection adds the row references only, so mixingList shares its inner lists
                // with the view model.
                CollectionsKt.toCollection((Iterable) mListAudioSampleData, (Collection) mixingList);
                AudioMixer mixerValue = (AudioMixer) activity.mixer.getValue();
                Object packValue = activity.musicViewModel.currentItem.getValue();
                Intrinsics.checkNotNull(packValue);
                Intrinsics.checkNotNullExpressionValue(packValue, "mViewModel.selectedAudioPack.value!!");
                AudioPack audio = (AudioPack) packValue;
                ArrayList<Float> listVolume = activity.musicViewModel.volumes.getValue();
                AudioPack currentPack = activity.musicViewModel.currentItem.getValue();
                Float delay;
                float latestDelay;
                // addOnDuration and the later cropDuration use the current pack's getVolume value,
                // falling back to 0 when the pack or that value is null.
                if (currentPack != null && (delay = currentPack.getVolume()) != null) {
                    latestDelay = delay;
                } else {
                    latestDelay = 0.0f;
                }
                AudioMixer mixer = mixerValue;
                Objects.requireNonNull(mixer);

                AudioPack audioPack = audio;
                Intrinsics.<AudioPack>checkNotNullParameter(audioPack, "audio");
                Intrinsics.checkNotNullParameter(mixingList, "mixingList");
                // This runs before the busy check, so it happens even when the export is then
                // refused.
                mixer.copyResource(R.raw.sample_music_5_min_mute);
                AtomicLong executionIdCounter = TaskIdCounter.counter;
                StatisticsCallback previousCallback = Config.statisticsCallback;
                // Refuses to start while Config lists any running FFmpeg execution, leaving the
                // mixer's state as it was.
                if (new ArrayList(Config.executions).size() > 0) {
                    mixer.progressListener.log("Already Running Task");
                    return Unit.INSTANCE;
                }
                // Resets every per-export field so counts, durations and the chosen input URL from
                // an earlier run can't leak into this one.
                mixer.audios.clear();
                mixer.tempPathList.clear();
                mixer.total = 0;
                mixer.gainLevel = 0.0f;
                mixer.count = 0;
                mixer.outputReady = false;
                mixer.addOnDuration = 0.0f;
                mixer.inputUrl = null;
                mixer.cropDuration = 0.0f;
                mixer.state = null;
                mixer.addOnDuration = latestDelay;
                if (listVolume != null) {
                    ArrayList arrayList = listVolume;
                    Object lastVolume = arrayList.get(arrayList.size() - 1);
                    Intrinsics.<Object>checkNotNullExpressionValue(lastVolume, "it[volume.size - 1]");
                    float lastWeight = ((Number) lastVolume).floatValue();
                }
                ArrayList<File> pendingFileList = new ArrayList<>();
                int mixingListSize = mixingList.size();
                // Builds one output config per row; mixer.sampleList needs at least
                // mixingList.size() entries, or get(offset) throws.
                for (int offset = 0;  offset < mixingListSize;  offset = offset + 1) {
                    // offset*11 gives disjoint inclusive ranges: row 0 draws from 0..10, row 1
                    // from 11..21 and row 2 from 22..32, so two rows never get the same suffix
                    // even within one millisecond.
                    int uniqueFileIndex = offset * 10 + offset;

                    IntRange range = new IntRange(uniqueFileIndex, uniqueFileIndex + 10);
                    Random rand = Random.Default;
                    Intrinsics.checkNotNullParameter(range, "$this$random");
                    Intrinsics.checkNotNullParameter(rand, "random");
                    int random;
                    try {
                        random = RandomKt.nextInt(rand, range);
                    } catch (IllegalArgumentException e) {
                        throw new NoSuchElementException(e.getMessage());
                    }
                    StringBuilder fileName = StringUtils.newBuilder("single_").append(System.currentTimeMillis()).append('_');
                    File outputFile = mixer.getOutputFile(fileName.append(random).append(".wav").toString());
                    File pendingSingleFile = outputFile.getAbsoluteFile();

                    // The clone, not the sampleList entry, receives the output file and is added
                    // to audios.
                    AudioMixingData singleConfig = mixer.sampleList.get(offset).clone();
                    singleConfig.setOutputFile(pendingSingleFile);
                    pendingFileList.add(pendingSingleFile);
                    mixer.audios.add(singleConfig);
                }
                ArrayList mixItemLengthList = new ArrayList<>();
                ArrayList mixFilesList = new ArrayList<>();
                int mixingListSize2 = mixingList.size();
                // Second pass per row: counts the samples that are both selected and unmuted, and
                // derives a volume weight from that count.
                for (int mixItemIndex = 0;  mixItemIndex < mixingListSize2; mixItemIndex = mixItemIndex + 1) {
                    Object filesList = mixingList.get(mixItemIndex);
                    Intrinsics.<Object>checkNotNullExpressionValue(filesList, "mixingList[i]");
                    ArrayList singleMixList = new ArrayList();
                    for (Object element : (Iterable) filesList) {
                        AudioSampleData it = (AudioSampleData) element;
                        if ((!it.getMuted()) && it.selected) {
                            singleMixList.add(element);
                        }
                    }
                    mixItemLengthList.add(Float.valueOf((float) singleMixList.size()));
                    // The weight is (selected count + 1) times the row volume, or 0 for a row with
                    // nothing selected; for example, 3 selected at volume 0.5 gives 4 × 0.5 = 2.0.
                    // A null volume list means volume 1.0, but a non-null list needs an entry for
                    // every row.
                    int filesCount = (!singleMixList.isEmpty()) ? (singleMixList.size() + 1) : 0;
                    Float f = listVolume != null ? listVolume.get(mixItemIndex) : null;
                    float singleVolume = f != null ? f.floatValue() : 1.0f;
                    mixFilesList.add(Float.valueOf(filesCount * singleVolume));
                }
                // Row 0's length bounds the block loop for every row, so mixingList must be
                // non-empty and no row may be shorter than row 0.
                int blocksPerMixGroup = ((ArrayList) mixingList.get(0)).size();
                ArrayList nnMixingListLength = new ArrayList();
                for (Object element : mixItemLengthList) {
                    if (((Number) element).floatValue() > 0) {
                        nnMixingListLength.add(element);
                    }
                }
                // Goes on only if at least one row has a selected, unmuted sample; otherwise the
                // user is asked to select audio.
                if (true ^ (nnMixingListLength.size() == 0)) {
                    int mixingListSize3 = mixingList.size();
                    int iBlock = 0;
                    int offset = blocksPerMixGroup;
                    int jRow = 0;
                    while (jRow < mixingListSize3) {
                        int nextRow = jRow + 1;
                        Object rowLength = mixItemLengthList.get(jRow);
                        Intrinsics.<Object>checkNotNullExpressionValue(rowLength, "totalFilesInRow[jRow]");
                        float listLength = ((Number) rowLength).floatValue();
                        if (listLength != 0) {
                            float filesVolume = ((Number) mixFilesList.get(jRow)).floatValue();

                            for (int blockIndex = 0;  blockIndex < offset; blockIndex = blockIndex + 1) {
                                Object block = ((ArrayList) mixingList.get(jRow)).get(blockIndex);
                                Intrinsics.<Object>checkNotNullExpressionValue(block, "mixingList[jRow][iBlock]");
                                AudioSampleData sample = (AudioSampleData) block;
                                // iBlock ends as the highest unmuted block index among rows that
                                // have a selection, whether or not that block is selected; it sets
                                // the crop length below.
                                if (!sample.getMuted() && blockIndex > iBlock) {
                                    iBlock = blockIndex;
                                }
                                if ((!sample.getMuted()) && sample.selected) {
                                    // The pack URL becomes the input once, on the first sample
                                    // that gets a filter.
                                    if (mixer.inputUrl == null) {
                                        mixer.inputUrl = audioPack.getUrl();
                                    }
                                    // The row config's current length is passed to appendFilter as
                                    // the filter index, along with the row's weight.
                                    int filterIndex = mixer.audios.get(jRow).getLength();
                                    AudioMixingData rowConfig = mixer.audios.get(jRow);
                                    Intrinsics.<AudioMixingData>checkNotNullExpressionValue(rowConfig, "mListAudioMixingData[jRow]");
                                    mixer.appendFilter(filterIndex, rowConfig, sample, blockIndex, filesVolume);
                                }
                            }
                        }
                        jRow = nextRow;
                    }
                    Iterable mixItems = mixer.audios;
                    Collection destination = new ArrayList();
                    Iterator mixIterator = mixItems.iterator();
                    while (mixIterator.hasNext()) {
                        Object element = mixIterator.next();
                        // Keeps only configs whose getEnabled() is false, and replaces
                        // mixer.audios with that filtered list.
                        if (!((AudioMixingData) element).getEnabled()) {
                            destination.add(element);
                        }
                    }
                    mixer.audios = (ArrayList) destination;
                    // total is the number of kept configs and gainLevel is that number plus 2; for
                    // example, 3 configs give total 3 and gainLevel 5.0.
                    mixer.gainLevel = (float) mixer.audios.size();
                    mixer.total = (int) mixer.gainLevel;
                    mixer.gainLevel += (float) 2.0d;
                    // Building the BigDecimal from the float's string keeps its short decimal
                    // form; cropDuration is (iBlock + 1) × delay, so iBlock 4 and a delay of 2.5
                    // give 12.5.
                    BigDecimal bigDecimal = new BigDecimal(String.valueOf(latestDelay));
                    mixer.cropDuration = new BigDecimal(iBlock + 1).multiply(bigDecimal).floatValue();
                    // With defaultDuration 60 and gainLevel 5.0, count is 300.
                    mixer.count = mixer.getDefaultDuration() * (int) mixer.gainLevel;
                    // The merge stage is set and progress begun before processNext starts the
                    // first step.
                    mixer.state = new MixState.MergeStage();
                    mixer.progressListener.begin();
                    Ref.FloatRef doneRef = new Ref.FloatRef();
                    doneRef.element = 0.0f;
                    // The callback is installed before processNext so statistics from the first
                    // execution reach it; doneRef starts at 0.
                    Config.statisticsCallback = new StatisticsListener(mixer, doneRef);
                    mixer.processNext();
                    return Unit.INSTANCE;
                }
                // Reached when every row has zero selected, unmuted samples.
                mixer.progressListener.log("Please select audio file to merge");
                return Unit.INSTANCE;
            }

            public ExportMixingTask(Continuation continuation) {
                super(2, continuation);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                Intrinsics.<Object>checkNotNullParameter(continuation, "completion");
                return (Continuation) new ExportMixingTask(continuation);
            }
        }
        // Launched with no extra context, so the task runs on the lifecycle scope's own
        // dispatcher.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExportMixingTask(null));
    }

    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
        // Goes straight on to the system prompt without showing a rationale; a null token is
        // ignored.
        if (permissionToken != null) {
            permissionToken.continuePermissionRequest();
        }
    }
}
