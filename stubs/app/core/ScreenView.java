// Stand-in for the SDK recording screen's ScreenView contract (no members are called).
package app.core;

public interface ScreenView {
}
