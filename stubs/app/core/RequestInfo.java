// Stand-in for the ads SDK's request information sent with a signal generator request.
package app.core;

public class RequestInfo {
}
