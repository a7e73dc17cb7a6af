package app.core;

/** Why a network request failed, as the error dialog tells it. */
public abstract class NetworkError {

    public final String message;

    NetworkError(String message) {
        this.message = message;
    }

    /** The server could not be reached. */
    public static final class NoInternet extends NetworkError {
        public NoInternet(String message) {
            super(message);
        }
    }

    public static final class Timeout extends NetworkError {
        public Timeout(String message) {
            super(message);
        }
    }

    /** The request failed otherwise; message is the server's, when it sent one. */
    public static final class ServerError extends NetworkError {
        public ServerError(String message) {
            super(message);
        }
    }
}
