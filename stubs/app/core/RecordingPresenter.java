// Stand-in for the SDK recording screen's RecordingPresenter type.
package app.core;

public class RecordingPresenter {
}
