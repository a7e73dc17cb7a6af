// Stand-in for ExoPlayer's decoder event passed to a video event task.
package app.core;

public class DispatchEvent {
}
