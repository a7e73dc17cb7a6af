// Stand-in for the SDK's generated request options message: timeout, retries and mode.
package app.core;

public class ClientOptions {
    public int timeout;
    public int retries;
    public int mode;

    public static OptionsBuilder newBuilder() {
        return new OptionsBuilder();
    }

    public static void setTimeout(ClientOptions options, int timeout) {
        options.timeout = timeout;
    }

    public static void setRetries(ClientOptions options, int retries) {
        options.retries = retries;
    }

    public static void setMode(ClientOptions options, int mode) {
        options.mode = mode;
    }
}
