// Stand-in for the ads SDK's video player callback type.
package app.core;

public interface PlayerCallback {
}
