package app.core;

/** The camera fragment's names for the recording states: each is the UploadState of that name. */
public final class RecordState {
    private RecordState() {
    }

    public static final class Start extends UploadState.Started {
        private Start() {
        }
    }

    public static final class Pause extends UploadState.Paused {
        private Pause() {
        }
    }

    public static final class Resume extends UploadState.Resumed {
        private Resume() {
        }
    }

    public static final class Idle extends UploadState.Idle {
        private Idle() {
        }
    }

    public static final class Finished extends UploadState.Finished {
        private Finished() {
        }
    }

    public static final class Failed extends UploadState.Failed {
        private Failed() {
        }
    }

    public static final class Cancelled extends UploadState.Cancelled {
        private Cancelled() {
        }
    }

    public static final class Released extends UploadState.Initial {
        private Released() {
        }
    }
}
