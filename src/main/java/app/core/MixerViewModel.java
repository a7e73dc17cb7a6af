package app.core;

import androidx.lifecycle.ViewModel;

import core.PlayState;

/**
 * State of recording over a song, shared by the songs screen and its recording dialog: the song
 * (musicFile) and its length, the recording's path, effects, timer, play state and the mix asked for.
 */
public final class MixerViewModel extends ViewModel {
    public final MutableLiveValue<String> musicFile = new MutableLiveValue<>();
    public final MutableLiveValue<Float> durationLiveData = new MutableLiveValue<>();
    /** The recording is limited to the song's length. */
    public final MutableLiveValue<Float> maxDuration = durationLiveData;
    /** Where the microphone recording is written; it is also what the mix and the playback read. */
    public final MutableLiveValue<String> audioPath = new MutableLiveValue<>();
    public final MutableLiveValue<String> recordedFile = audioPath;
    public final MutableLiveValue<String> recordingFileName = audioPath;
    public final MutableLiveValue<String> mergedFile = audioPath;
    public final MutableLiveValue<AudioFxData> audioFxData = new MutableLiveValue<>(new AudioFxData(0, 0, 0, 7));
    public final MutableLiveValue<AudioFxData> audioFx = audioFxData;
    public final MutableLiveValue<Integer> recordingTimer = new MutableLiveValue<>(0);
    public final MutableLiveValue<Integer> elapsed = new MutableLiveValue<>(0);
    public final MutableLiveValue<Integer> playbackPosition = new MutableLiveValue<>(0);
    public final MutableLiveValue<Integer> selectedIndex = new MutableLiveValue<>(-1);
    public final MutableLiveValue<Integer> mergeProgress = new MutableLiveValue<>(0);
    public final MutableLiveValue<PlayState> playState = new MutableLiveValue<>();
    public final MutableLiveValue<MediaKind> mediaKind = new MutableLiveValue<>();
    public final MutableLiveValue<String> mergedPath = new MutableLiveValue<>();
}
