package app.core;

/** A player event value the listeners receive. */
public final class PlaybackSettings {
}
