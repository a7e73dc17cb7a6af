// Stand-in for the SDK recording screen's RecordingListener type.
package app.core;

public class RecordingListener {
}
