// Stand-in for the ads SDK's player event listener type.
package app.core;

public interface PlayerListener {
}
