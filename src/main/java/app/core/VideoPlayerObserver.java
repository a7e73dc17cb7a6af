/*
 * Reacts to player events for the video editor. A Tick maps the seek bar's progress to a slot and
 * an offset inside it, and pauses if that slot is locked. Otherwise it restarts the countdown
 * timer, loads audio and video, and seeks the players to the computed position, with the steps
 * chosen by the activity's current PlayerStatus. A Pause stops the timer, both players and the
 * video view, while Idle and Stop do nothing. One PlaybackListener is created per observer and
 * reused on every tick.
 */
package app.core;

import android.app.Activity;
import android.net.Uri;
import android.os.CountDownTimer;
import android.widget.SeekBar;

import androidx.lifecycle.Observer;

import com.google.android.exoplayer2.MediaItem;
import com.s.audiomixingdemo.ui.activity.VideoEditorActivity;
import com.xssmusic.audio.video.mixer.R;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class VideoPlayerObserver<T> implements Observer {
    public final VideoEditorActivity activity;
    /** One listener for every tick: the player keeps a listener once, however often it is added. */
    private final PlaybackListener playbackListener;


    public VideoPlayerObserver(VideoEditorActivity videoEditorActivity) {
        this.activity = videoEditorActivity;
        this.playbackListener = new PlaybackListener(videoEditorActivity);
    }

    /**
     * The value is cast to PlayerEvent without a check, so a value of any other type throws
     * ClassCastException.
     */
    @Override
    public void onChanged(Object t) {
        PlayerEvent it = (PlayerEvent) t;
        if (!Intrinsics.areEqual(it, PlayerEvent.Idle.INSTANCE)) {
            if (Intrinsics.areEqual(it, PlayerEvent.Tick.INSTANCE)) {
                SeekBar seekBar = VideoEditorActivity.getBinding(this.activity).seekBarVideo;
                Intrinsics.checkNotNullExpressionValue(seekBar, "binding.seekBarVideo");
                // The seek bar's maximum is reset on every tick to track time times divisor,
                // truncated to int; a track time of 60 with divisor 10 gives 600 steps.
                seekBar.setMax((int) (this.activity.getTimeline().getTrackTime()
                        * this.activity.getTimeline().getDivisor()));
                SeekBar seekBar2 = VideoEditorActivity.getBinding(this.activity).seekBarVideo;
                Intrinsics.checkNotNullExpressionValue(seekBar2, "binding.seekBarVideo");
                int progress = seekBar2.getProgress();
                MediaSeekTimer timeline = this.activity.getTimeline();
                // Each slot spans seekRate * divisor steps, truncated to int, so currentUnit is
                // the slot index. With seekRate 5 and divisor 10, a progress of 123 lands in slot
                // 2. The truncated product must be at least 1, or the integer division throws.
                int currentUnit = progress / (int) (timeline.seekRate * timeline.getDivisor());
                ArrayList<AudioSampleData> items = VideoEditorActivity.getTrackAdapter(this.activity).items;
                if (items != null) {
                    // currentUnit must be a valid index into items, or get throws. A null entry
                    // counts as unlocked.
                    AudioSampleData sample = items.get(currentUnit);
                    if (sample != null && sample.locked) {
                        // A locked slot sends Pause to the view model's state and returns, so
                        // nothing below runs for this tick.
                        this.activity.getViewModel().state.send(PlayerEvent.Pause.INSTANCE);
                        return;
                    }
                }

                int time = ((Number) this.activity.trackerInterval.getValue()).intValue() * currentUnit;
                MediaSeekTimer timeline2 = this.activity.getTimeline();
                // position is the slot's start plus the offset inside it. Continuing the example,
                // 123 % 50 = 23 and 23 / 10 = 2.3; with a trackerInterval of 5 the start is 5 * 2
                // = 10, giving 12.3.
                float position = (float) (int) (progress % (timeline2.seekRate * timeline2.getDivisor()))
                        / this.activity.getTimeline().getDivisor() + time;
                long millis = AppUtils.toMillis(position);
                VideoEditorActivity videoEditorActivity = this.activity;
                Object videoPath = videoEditorActivity.getViewModel().videoPath.getValue();
                Intrinsics.checkNotNull(videoPath);
                Intrinsics.checkNotNullExpressionValue(videoPath, "mViewModel.videoPath.value!!");
                // When the video's duration from AppUtils.getDuration does not exceed position, a
                // finished message is shown, but the method still goes on to start playback.
                if (AppUtils.getDuration(videoEditorActivity, (String) videoPath) - position <= 0) {
                    Activity context = this.activity;
                    String string = context.getString(R.string.msg_song_finished);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.msg_song_finished)");
                    UiUtils.showMessage(context, string);
                }
                SeekBar seekBar3 = VideoEditorActivity.getBinding(this.activity).seekBarVideo;
                Intrinsics.checkNotNullExpressionValue(seekBar3, "binding.seekBarVideo");
                // The remaining steps become the timer length: with max 600 and progress 123, (600
                // - 123) * 1000 / 10 = 47700. Multiplying by 1000L makes the arithmetic long.
                long max = (seekBar3.getMax() - progress) * 1000L / this.activity.getTimeline().getDivisor();
                MediaSeekTimer timeline3 = this.activity.getTimeline();
                // Playback restarts only while currentUnit is below the tracker_time resource
                // divided by seekRate. At or past that bound, the tick does nothing more.
                if (!(currentUnit >= timeline3.context.getResources().getInteger(R.integer.tracker_time) / timeline3.seekRate)) {
                    Logger.withTag("TimerCheck").debug("CurrentPos=" + progress + "==Millis====Millis2=" + max);
                    this.activity.getTimeline().startTimer(max);
                    VideoEditorActivity videoEditorActivity2 = this.activity;
                    String audioPath = videoEditorActivity2.getViewModel().audioPath.getValue();
                    // With no audio path, the default player keeps whatever media item it already
                    // has.
                    if (audioPath != null) {
                        MediaItem fromUri = MediaItem.fromUri(Uri.fromFile(new File(audioPath)));
                        Intrinsics.checkNotNullExpressionValue(fromUri, "MediaItem.fromUri(Uri.fromFile(File(it)))");
                        videoEditorActivity2.getDefaultPlayer().setMediaItem(fromUri);
                    }
                    Object videoPath2 = videoEditorActivity2.getViewModel().videoPath.getValue();
                    Intrinsics.checkNotNull(videoPath2);
                    String videoFile = (String) videoPath2;
                    Uri videoUri = Uri.fromFile(new File(videoFile));
                    Intrinsics.checkNotNullExpressionValue(videoUri, "Uri.fromFile(File(mViewModel.videoPath.value!!))");
                    // The first status check readies the video side. Preparing gives the video
                    // view the shared onPrepared listener, Playing mutes the selector player, and
                    // Ready or Error change nothing.
                    PlayerStatus status = videoEditorActivity2.getState();
                    PlayerStatus.Preparing preparing = PlayerStatus.Preparing.INSTANCE;
                    if (Intrinsics.areEqual(status, preparing)) {
                        VideoEditorBinding videoEditorBinding = videoEditorActivity2.binding;
                        if (videoEditorBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        videoEditorBinding.videoView.setOnPreparedListener(PreparedListeners.onPrepared);
                    } else if (!Intrinsics.areEqual(status, PlayerStatus.Ready.INSTANCE)) {
                        if (Intrinsics.areEqual(status, PlayerStatus.Playing.INSTANCE)) {
                            videoEditorActivity2.getSelectorPlayer().setVolume(0.0F);
                        } else {
                            Intrinsics.areEqual(status, PlayerStatus.Error.INSTANCE);
                        }
                    }
                    // The second check starts the matching player. Playing loads the video into
                    // the selector player, prepares it, adds the shared listener, starts it and
                    // starts the countdown. Preparing loads the URI into the video view, focuses
                    // it and starts it.
                    PlayerStatus status2 = videoEditorActivity2.getState();
                    PlayerStatus.Ready ready = PlayerStatus.Ready.INSTANCE;
                    if (!Intrinsics.areEqual(status2, ready)) {
                        if (Intrinsics.areEqual(status2, PlayerStatus.Playing.INSTANCE)) {
                            MediaItem videoItem = MediaItem.fromUri(videoUri);
                            Intrinsics.checkNotNullExpressionValue(videoItem, "MediaItem.fromUri(uri)");
                            videoEditorActivity2.getSelectorPlayer().setMediaItem(videoItem);
                            videoEditorActivity2.getSelectorPlayer().prepare();
                            videoEditorActivity2.getSelectorPlayer().addListener(playbackListener);
                            videoEditorActivity2.getSelectorPlayer().setPlayWhenReady(true);
                            CountDownTimer countDownTimer = videoEditorActivity2.getTimeline().countDownTimer;
                            // If no timer object has been created yet, this throws an
                            // uninitialized-property exception naming mTimer, and playback is not
                            // started.
                            if (countDownTimer == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mTimer");
                                throw null;
                            }
                            countDownTimer.start();
                        } else if (!Intrinsics.areEqual(status2, PlayerStatus.Error.INSTANCE) && Intrinsics.areEqual(status2, preparing)) {
                            VideoEditorBinding videoEditorBinding2 = videoEditorActivity2.binding;
                            if (videoEditorBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            videoEditorBinding2.videoView.setVideoURI(videoUri);
                            VideoEditorBinding videoEditorBinding3 = videoEditorActivity2.binding;
                            if (videoEditorBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            videoEditorBinding3.videoView.requestFocus();
                            VideoEditorBinding videoEditorBinding4 = videoEditorActivity2.binding;
                            if (videoEditorBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            videoEditorBinding4.videoView.start();
                        }
                    }
                    // The third check seeks whichever player shows the video to millis. The status
                    // is read afresh here rather than reused from the earlier checks.
                    PlayerStatus status3 = videoEditorActivity2.getState();
                    if (Intrinsics.areEqual(status3, preparing)) {
                        VideoEditorBinding videoEditorBinding5 = videoEditorActivity2.binding;
                        if (videoEditorBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        videoEditorBinding5.videoView.seekTo((int) millis);
                    } else if (!Intrinsics.areEqual(status3, ready)) {
                        if (Intrinsics.areEqual(status3, PlayerStatus.Playing.INSTANCE)) {
                            DefaultPlayer defaultPlayer = videoEditorActivity2.getSelectorPlayer();
                            defaultPlayer.seekTo(defaultPlayer.getCurrentWindowIndex(), millis);
                        } else {
                            Intrinsics.areEqual(status3, PlayerStatus.Error.INSTANCE);
                        }
                    }
                    // Whatever the status, the default player is then sought to millis, prepared
                    // and set to play. The seek comes before prepare, so playback starts from that
                    // position.
                    DefaultPlayer defaultPlayer2 = videoEditorActivity2.getDefaultPlayer();
                    defaultPlayer2.seekTo(defaultPlayer2.getCurrentWindowIndex(), millis);
                    videoEditorActivity2.getDefaultPlayer().prepare();
                    videoEditorActivity2.getDefaultPlayer().setPlayWhenReady(true);
                }
            } else if (Intrinsics.areEqual(it, PlayerEvent.Pause.INSTANCE)) {
                // Unlike the Tick path, Pause accepts a missing timer, then stops the selector and
                // default players and pauses the video view.
                CountDownTimer countDownTimer2 = this.activity.getTimeline().countDownTimer;
                if (countDownTimer2 != null) {
                    countDownTimer2.cancel();
                }
                this.activity.getSelectorPlayer().setPlayWhenReady(false);
                this.activity.getDefaultPlayer().setPlayWhenReady(false);
                VideoEditorActivity.getBinding(this.activity).videoView.pause();
            } else {
                // Stop only runs a comparison whose result is discarded, so it has no effect.
                Intrinsics.areEqual(it, PlayerEvent.Stop.INSTANCE);
            }
        }
    }
}
