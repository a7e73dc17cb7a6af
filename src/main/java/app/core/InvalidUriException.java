package app.core;

import android.net.Uri;

public final class InvalidUriException extends AppException {

    public InvalidUriException(String message, Uri uri) {
        // Only the message string is passed to AppException.
        super(message);
    }
}
