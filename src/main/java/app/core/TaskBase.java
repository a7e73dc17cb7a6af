/*
 * Interface extending TaskMarker, with an empty nested ResultHolder interface.
 */
package app.core;

public interface TaskBase extends TaskMarker {

    public interface ResultHolder {

    }
}
