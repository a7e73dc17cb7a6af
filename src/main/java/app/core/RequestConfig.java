/*
 * Mutable request settings: a timeout of 2500 milliseconds by default and a retry count that
 * starts at zero.
 */
package app.core;

public final class RequestConfig {

    public int timeoutMillis = 2500;

    public int retryCount;
}
