package app.core;

import android.content.Context;

import com.google.android.exoplayer2.SimpleExoPlayer;

/** The app's ExoPlayer: one SimpleExoPlayer with the calls the players make. */
public final class ExoPlayerEngine {
    public final SimpleExoPlayer innerPlayer;

    public ExoPlayerEngine(SimpleExoPlayer innerPlayer) {
        this.innerPlayer = innerPlayer;
    }

    public static final class Builder {
        private final SimpleExoPlayer.Builder builder;

        public Builder(Context context, RendererFactory renderersFactory, ExtractorFactory extractorsFactory) {
            this.builder = new SimpleExoPlayer.Builder(context, renderersFactory, extractorsFactory);
        }

        public ExoPlayerEngine build() {
            return new ExoPlayerEngine(builder.build());
        }
    }

    public void addListener(PlayerApi.EventListener listener) {
        innerPlayer.addListener(listener);
    }

    public int getCurrentWindowIndex() {
        return innerPlayer.getCurrentWindowIndex();
    }

    public void prepare() {
        innerPlayer.prepare();
    }

    public void seekToPosition(long positionMs) {
        innerPlayer.seekTo(positionMs);
    }

    public void seekTo(int windowIndex, long positionMs) {
        innerPlayer.seekTo(windowIndex, positionMs);
    }

    public void setMediaItem(MediaEntry entry) {
        innerPlayer.setMediaItem(entry.item);
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        innerPlayer.setPlayWhenReady(playWhenReady);
    }

    public void setVolume(float volume) {
        innerPlayer.setVolume(volume);
    }

    public float getVolume() {
        return innerPlayer.getVolume();
    }

    public void stop(boolean reset) {
        innerPlayer.stop(reset);
    }
}
