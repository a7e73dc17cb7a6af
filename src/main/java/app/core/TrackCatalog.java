package app.core;

/** Tracks listed by MusicViewModel; nothing reads them yet. */
public final class TrackCatalog {

    public static final class Entry {
    }
}
