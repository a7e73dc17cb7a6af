package app.core;

/** Result of one FFmpeg run: its id and return code. */
public interface CommandCallback {
    void onComplete(long id, int rc);
}
