package app.core;

import com.arthenica.mobileffmpeg.Config;
import com.xssmusic.audio.video.mixer.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import core.PlayState;

/**
 * Starts merging the music and recording files when a media kind arrives. A null kind does
 * nothing.
 */
public final class MixRequestHandler<T> implements ValueObserver {
  public final AudioRecordDialog host;

  @Override
  public void onValueChanged(Object value) {
    MediaKind mediaKind = (MediaKind) value;
    if (mediaKind != null) {
      Object musicValue = this.host.getViewModel().musicFile.getCurrent();
      Checks.checkNotNull(musicValue);
      Checks.checkExpressionNotNull(musicValue, "viewModel.musicFile.value!!");
      String musicFile = (String) musicValue;
      Object recordingValue = this.host.getViewModel().recordingFileName.getCurrent();
      Checks.checkNotNull(recordingValue);
      Checks.checkExpressionNotNull(recordingValue, "viewModel.recordingFileName.value!!");
      String recordingFileName = (String) recordingValue;
      AudioFxData audioFxData = this.host.getViewModel().audioFxData.getCurrent();
      if (audioFxData == null) {
        // Falls back to a default AudioFxData when none is set, so the tempo is always available.
        audioFxData = new AudioFxData(0, 0, 0, 7);
      }
      Checks.checkExpressionNotNull(audioFxData, "viewModel.audioFxData.value ?: AudioFxData()");
      // The echo delay and algorithm come from the live value, so they stay 0 when no AudioFxData is set,
      // even though the default above exists.
      AudioFxData audioFxData2 = this.host.getViewModel().audioFxData.getCurrent();
      Integer echoDelay = 0;
      Integer impulseRes = 0;
      Integer algorithm = 0;
      if (audioFxData2 != null) {
        echoDelay = audioFxData2.echoDelay;
        impulseRes = R.raw.big_hall_e001;
        algorithm = audioFxData2.reverbLevel;
      }
      float speed;
      float pitch;
      boolean isReverbOn;
      // Plain, Raw or any kind other than Tuned, Shifted or Styled gets speed 1, pitch 1 and
      // reverb on. The other kinds use the tempo for both speed and pitch, with reverb off.
      if (Checks.areEqual(mediaKind, MediaKind.Plain.INSTANCE) || Checks.areEqual(mediaKind, MediaKind.Raw.INSTANCE)
          || !Checks.areEqual(mediaKind, MediaKind.Tuned.INSTANCE) && !Checks.areEqual(mediaKind, MediaKind.Shifted.INSTANCE)
          && !Checks.areEqual(mediaKind, MediaKind.Styled.INSTANCE)) {
        speed = 1.0f;
        pitch = 1.0f;
        isReverbOn = true;
      } else {
        speed = audioFxData.tempo;
        pitch = speed;
        isReverbOn = false;
      }
      // Playback is stopped and the merger halted before a new merge starts.
      if (Checks.areEqual((PlayState) this.host.getViewModel().playState.getCurrent(), PlayState.Playing.INSTANCE)) {
        this.host.getViewModel().playState.setCurrent(PlayState.Stopped.INSTANCE);
      }
      AudioRecordDialog.getMerger(this.host).stop();
      AudioEffectProcessor audioEffectProcessor = (AudioEffectProcessor) this.host.processorLazy.getValue();
      MergeProgressListener mergeListener = this.host.mergeListener;
      Objects.requireNonNull(audioEffectProcessor);
      Checks.checkParameterNotNull(musicFile, "playbackFile");
      Checks.checkParameterNotNull(recordingFileName, "orgFile");
      Checks.checkParameterNotNull(mergeListener, "mediaProgressListener");

      // Only one FFmpeg task may run at a time; a second request is reported as a failure instead.
      if (new ArrayList(Config.runningTasks).size() > 0) {
        mergeListener.onFailure("Already Running Task");
      } else {
        float recordingDuration = FileUtils.getAudioDuration(audioEffectProcessor.getContext(), recordingFileName);
        float musicDuration = FileUtils.getAudioDuration(audioEffectProcessor.getContext(), musicFile);
        float maxValue = musicDuration > recordingDuration ? musicDuration : recordingDuration;
        // The offset is the recording length only when the music is more than 1 longer. For
        // example, music 30 and recording 10 give offset 10, while 10.5 and 10 give 0.
        float offsetTime = (musicDuration - recordingDuration) > 1 ? recordingDuration : 0.0f;
        EffectOptions options = new EffectOptions(speed != 1.0f, pitch != 1.0f, echoDelay != null && echoDelay.intValue() > 0, algorithm != null && algorithm.intValue() > 0, offsetTime);

        // Counts the processing steps. Two entries are always true, so the count is between 2 and
        // 5 and the division below never divides by zero.
        ArrayList steps = new ArrayList();
        steps.add(options.speedChanged);
        steps.add(options.pitchChanged);
        steps.add(Boolean.TRUE);
        steps.add(Boolean.TRUE);
        steps.add(options.offset != 0.0f);
        int counter = 0;
        if (!steps.isEmpty()) {
          Iterator it = steps.iterator();
          while (it.hasNext()) {
            if (((Boolean) it.next()).booleanValue() && ++counter < 0) {
              throw new ArithmeticException("Count overflow has happened.");
            }
          }
        }
        // Integer division gives each step's share of the progress: 5 steps give 20, 3 give 33.
        // The chain starts at Echo: the options' switches pick the echo and reverb steps for the
        // voice, which is then mixed with the song at the dialog's slider volumes and gets its cover.
        float stepProgress = 100 / counter;
        audioEffectProcessor.runEffectChain(MixMode.Echo.INSTANCE, musicFile, recordingFileName, echoDelay, impulseRes, algorithm, audioFxData.micVolume, audioFxData.musicVolume, mergeListener, (int) stepProgress, 0,
                counter, maxValue, options, false);
      }
    }
  }

  public MixRequestHandler(AudioRecordDialog host) {
    this.host = host;
  }
}
