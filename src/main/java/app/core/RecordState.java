/*
 * The camera fragment's recording states are named here, each a final subclass of the
 * VideoRecordState with the matching meaning.
 */
package app.core;

/** The camera fragment's names for the recording states: each is the VideoRecordState of that name. */
public final class RecordState {
    /**
     * Every constructor here is private, so no code outside RecordState can create any of these
     * classes.
     */
    private RecordState() {
    }

    public static final class Start extends VideoRecordState.Started {
        private Start() {
        }
    }

    public static final class Pause extends VideoRecordState.Paused {
        private Pause() {
        }
    }

    public static final class Resume extends VideoRecordState.Resumed {
        private Resume() {
        }
    }

    public static final class Idle extends VideoRecordState.Idle {
        private Idle() {
        }
    }

    public static final class Finished extends VideoRecordState.Finished {
        private Finished() {
        }
    }

    public static final class Failed extends VideoRecordState.Failed {
        private Failed() {
        }
    }

    public static final class Cancelled extends VideoRecordState.Cancelled {
        private Cancelled() {
        }
    }

    /**
     * Released extends Initial, not a VideoRecordState of its own name, so code testing for
     * Initial also matches it.
     */
    public static final class Released extends VideoRecordState.Initial {
        private Released() {
        }
    }
}
