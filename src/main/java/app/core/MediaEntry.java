/*
 * Wraps an ExoPlayer MediaItem; fromUri builds the item directly from a Uri.
 */
package app.core;

import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;

/** One media file for the player. */
public final class MediaEntry {
    public final MediaItem item;

    public MediaEntry(MediaItem item) {
        this.item = item;
    }

    public static MediaEntry fromUri(Uri uri) {
        return new MediaEntry(MediaItem.fromUri(uri));
    }
}
