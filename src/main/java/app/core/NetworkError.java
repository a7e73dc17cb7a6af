/*
 * Each kind of failed network request carries its message. NoConnection is a kind of NoInternet
 * and Failure a kind of ServerError, so an instanceof test on the parent also matches the child.
 */
package app.core;

/** Why a network request failed. */
public abstract class NetworkError {
    public final String message;

    /**
     * This constructor is package-private, so only classes in app.core can add new kinds.
     */
    NetworkError(String message) {
        this.message = message;
    }

    public static class NoInternet extends NetworkError {
        public NoInternet(String message) {
            super(message);
        }
    }

    public static class NoConnection extends NoInternet {
        public NoConnection(String message) {
            super(message);
        }
    }

    public static class Timeout extends NetworkError {
        public Timeout(String message) {
            super(message);
        }
    }

    public static class ServerError extends NetworkError {
        public ServerError(String message) {
            super(message);
        }
    }

    public static class Failure extends ServerError {
        public Failure(String message) {
            super(message);
        }
    }
}
