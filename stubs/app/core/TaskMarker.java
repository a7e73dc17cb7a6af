// Stand-in for the SDK's task marker type.
package app.core;

public interface TaskMarker {
}
