// Stand-in for the SDK's network client settings: the session id its reports carry.
package app.core;

public class NetworkClient {
    public String sessionId;
}
