/*
 * Maps a throwable of type T to an integer paired with a message string.
 */
package app.core;

import android.util.Pair;

public interface ErrorMapper<T extends Throwable> {
    Pair<Integer, String> getErrorMessage(T throwable);
}
