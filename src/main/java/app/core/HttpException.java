/*
 * IOException raised for failed HTTP requests; every constructor passes a null cause, and only the
 * int-only form puts the status code into the message.
 */
package app.core;

import java.io.IOException;

public final class HttpException extends IOException {
    public HttpException(int responseCode) {
        super("Http request failed with status code: " + responseCode, null);
    }

    public HttpException(String message) {
        super(message, null);
    }

    public HttpException(String message, int responseCode) {
        super(message, null);
    }
}
