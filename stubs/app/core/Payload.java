// Stand-in for the SDK's request payload: the key a query is made with and the request id.
package app.core;

public class Payload {
    public Object key;
    public String id;
}
