package app.core;

/** Told the return code of an FFmpeg run, on the main thread. */
public interface CommandCallback {
    void onComplete(long id, int rc);
}
