// Stand-in for the SDK recording screen's RecordingEditor type.
package app.core;

public class RecordingEditor {
}
