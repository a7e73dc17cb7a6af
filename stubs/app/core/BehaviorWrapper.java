// Stand-in for the Material type a bottom-sheet behavior is handed on as.
package app.core;

public interface BehaviorWrapper {
}
