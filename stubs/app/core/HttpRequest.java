// Stand-in for the SDK's HTTP request type that a download file holder keeps.
package app.core;

public class HttpRequest {
}
