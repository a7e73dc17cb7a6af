// Stand-in for the SDK's network client settings: the session id its reports carry, its timeout, retries and compatibility mode.
package app.core;

public class NetworkClient {
    public String sessionId;
    public int timeout;
    public int retries;
    public boolean compatMode;
}
