// Stand-in for the SDK's view listener type.
package app.core;

public interface ViewListener {
}
