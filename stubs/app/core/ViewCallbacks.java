// Stand-in for the SDK recording screen's ViewCallbacks contract (no members are called).
package app.core;

public interface ViewCallbacks {
}
