// Stand-in for the ads SDK's signal request.
package app.core;

public class SignalRequest {
}
