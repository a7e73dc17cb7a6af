// Stand-in for the network library's response: result or error, and whether more will follow.
package app.core;

public class Response {
    public Object result;
    public Exception error;
    public boolean intermediate;
}
