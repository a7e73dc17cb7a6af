package app.core;

import android.net.Uri;

import com.google.android.exoplayer2.ParserException;

public final class InvalidUriException extends ParserException {

    public InvalidUriException(String message, Uri uri) {
        // Only the message string is passed to ParserException.
        super(message);
    }
}
