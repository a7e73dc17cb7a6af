// Stand-in for the ads SDK's report transport: an ad service is not rebuilt, so nothing is sent.
package app.core;

public class EventTransport {
    public void send(String payload) {
    }
}
