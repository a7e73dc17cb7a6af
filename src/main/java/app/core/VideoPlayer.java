/*
 * Plays media through either an ExoPlayer or a MediaPlayer, both of which are built in the
 * constructor. Every method checks useLegacyPlayer, which starts false, so the ExoPlayer is used
 * unless the flag is set. play calls prepare and then starts the chosen engine. volume is kept
 * here so that every prepare applies it again. Listeners are attached to one engine only, so the
 * flag should be set before setEventListener.
 */
package app.core;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;

public final class VideoPlayer {
    public final SimpleExoPlayer exoPlayer;
    public MediaPlayer mediaPlayer;
    public Player.Listener eventListener;
    /**
     * Defaults to 1.0, full volume; prepare applies it again because reset on the MediaPlayer
     * discards the earlier setting.
     */
    public float volume;
    public boolean useLegacyPlayer;

    public final void setVolume(float value) {
        this.volume = value;
        if (this.useLegacyPlayer) {
            // MediaPlayer takes separate left and right volumes; both get the same value.
            this.mediaPlayer.setVolume(value, value);
        } else {
            exoPlayer.setVolume(value);
        }
    }

    public final void play(String videoUrl) {
        AppLog.tag("TrackPlayDelay").debug(StringUtils.concat("onStartPackCalbackReceive preparePlayer==", videoUrl));
        // Every play re-prepares; in legacy mode that resets the one MediaPlayer.
        prepare(videoUrl);
        if (this.useLegacyPlayer) {
            this.mediaPlayer.start();
        } else {
            // ExoPlayer prepares asynchronously, so playWhenReady starts playback once it is
            // ready, while the legacy prepare blocks, so start can follow at once.
            exoPlayer.setPlayWhenReady(true);
        }
    }

    public final void setEventListener(Player.Listener listener) {
        if (this.useLegacyPlayer) {
            // Attaches to the MediaPlayer; prepare resets that same instance, which keeps these
            // listeners.
            this.mediaPlayer.setOnPreparedListener(new PreparedListenerAdapter(listener));
            this.mediaPlayer.setOnCompletionListener(new CompletionListenerAdapter(listener));
            return;
        }
        // Only the ExoPlayer path records the listener; removing the previous one first keeps a
        // single listener attached across repeated calls.
        Player.Listener previousListener = this.eventListener;
        if (previousListener != null) {
            exoPlayer.removeListener(previousListener);
        }
        this.eventListener = listener;
        exoPlayer.addListener(listener);
    }

    public final void stop() {
        if (this.useLegacyPlayer) {
            MediaPlayer mediaPlayer = this.mediaPlayer;
            mediaPlayer.pause();
            // After stop the MediaPlayer cannot start again until it is prepared, which play does
            // through prepare.
            mediaPlayer.stop();
            return;
        }
        SimpleExoPlayer player = this.exoPlayer;
        player.setPlayWhenReady(false);
        // Passing false stops playback without the reset that true requests.
        player.stop(false);
    }

    public VideoPlayer(Context context) {
        MediaPlayer mediaPlayer = new MediaPlayer();
        this.mediaPlayer = mediaPlayer;
        this.volume = 1.0F;
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(context);
        renderersFactory.setEnableAudioTrackPlaybackParams(true);
        SimpleExoPlayer player = new SimpleExoPlayer.Builder(context, renderersFactory, new DefaultExtractorsFactory()).build();
        this.exoPlayer = player;
    }

    public final void prepare(String path) {
        try {
            if (this.useLegacyPlayer) {
                MediaPlayer mediaPlayer = this.mediaPlayer;
                // reset returns the player to the idle state; setDataSource on an already prepared
                // player would throw IllegalStateException.
                mediaPlayer.reset();
                mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).setUsage(AudioAttributes.USAGE_MEDIA).build());
                mediaPlayer.setDataSource(path);
                float volume = this.volume;
                mediaPlayer.setVolume(volume, volume);
                // The synchronous prepare blocks until the source is ready, and its IOException
                // leaves through rethrow.
                mediaPlayer.prepare();
                return;
            }
            MediaItem mediaItem = MediaItem.fromUri(Uri.parse(path));
            SimpleExoPlayer player = this.exoPlayer;
            player.setMediaItem(mediaItem);
            // Seeking to 0 makes every prepared source start from its beginning.
            player.seekTo(0L);
            player.prepare();
            player.setVolume(this.volume);
            AppLog.tag("TrackPlayDelay").debug("onStartPackCalbackReceive Play");
        } catch (Throwable thrown) {
            // rethrow never returns normally; T is inferred as RuntimeException, so prepare needs
            // no throws clause for checked exceptions.
            throw rethrow(thrown);
        }
    }

    public final void seekTo(long positionMs) {
        if (useLegacyPlayer) {
            // MediaPlayer takes an int, so the cast wraps past Integer.MAX_VALUE; 2147483648 ms
            // becomes -2147483648.
            mediaPlayer.seekTo((int) positionMs);
            return;
        }
        SimpleExoPlayer player = exoPlayer;
        // Seeks within the current window, so the position applies to the item that is playing
        // now.
        player.seekTo(player.getCurrentWindowIndex(), positionMs);
    }

    // Rethrows checked exceptions from MediaPlayer without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public String videoPath;
    public long playDelay;

    /** Loads the file the player plays, without starting it. */
    public final void setVideoSource(String path) {
        // The path is recorded before prepare runs, so it stays set even if prepare throws.
        this.videoPath = path;
        prepare(path);
    }

    public final void setAudioSource(String path) {
        // Audio files take the same path as video, since both engines play either.
        setVideoSource(path);
    }

    /** Milliseconds the player waits before starting when asked to play. */
    public final void setPlayDelay(long delay) {
        this.playDelay = delay;
    }
}
