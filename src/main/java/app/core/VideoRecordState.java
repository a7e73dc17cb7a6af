package app.core;

/**
 * The recording screen's state, shared by the screen and its camera fragment. Several names stand
 * for one state (each alias shares its state's INSTANCE): the screen's names (Preview, Pause,
 * Resume, Stop, Saving, Reset, Cancel, Ready, OpenFilter) and the recorder's (Started, Paused, ...).
 */
public abstract class VideoRecordState {
    VideoRecordState() {
    }

    /** Nothing recorded, or back to the capture state. */
    public static class Idle extends VideoRecordState {
        public static final Idle INSTANCE = new Idle();

        Idle() {
        }
    }

    /** Recording (and the backing track) started. */
    public static class Started extends VideoRecordState {
        public static final Started INSTANCE = new Started();

        Started() {
        }
    }

    public static final class Preview extends Started {
        private Preview() {
        }
    }

    /** Recording paused. */
    public static class Paused extends VideoRecordState {
        public static final Paused INSTANCE = new Paused();

        Paused() {
        }
    }

    public static final class Pause extends Paused {
        private Pause() {
        }
    }

    /** Recording resumed. */
    public static class Resumed extends VideoRecordState {
        public static final Resumed INSTANCE = new Resumed();

        Resumed() {
        }
    }

    public static final class Resume extends Resumed {
        private Resume() {
        }
    }

    /** Stopped by the user (Save): the recording is kept. */
    public static class Stopped extends VideoRecordState {
        public static final Stopped INSTANCE = new Stopped();

        Stopped() {
        }
    }

    public static final class Stop extends Stopped {
        private Stop() {
        }
    }

    public static final class Saving extends Stopped {
        private Saving() {
        }
    }

    /** Stopped at the recording limit: the recording is kept. */
    public static class Finished extends VideoRecordState {
        public static final Finished INSTANCE = new Finished();

        Finished() {
        }
    }

    public static final class Reset extends Finished {
        private Reset() {
        }
    }

    /** Stopped and dropped. */
    public static class Cancelled extends VideoRecordState {
        public static final Cancelled INSTANCE = new Cancelled();

        Cancelled() {
        }
    }

    public static final class Cancel extends Cancelled {
        private Cancel() {
        }
    }

    /** The recording is saved and can go on to the filters. */
    public static class Recorded extends VideoRecordState {
        public static final Recorded INSTANCE = new Recorded();

        Recorded() {
        }
    }

    public static final class Ready extends Recorded {
        private Ready() {
        }
    }

    /** Going on to the filter screen. */
    public static class Running extends VideoRecordState {
        public static final Running INSTANCE = new Running();

        Running() {
        }
    }

    public static final class OpenFilter extends Running {
        private OpenFilter() {
        }
    }

    /** The recorder failed. */
    public static class Failed extends VideoRecordState {
        public static final Failed INSTANCE = new Failed();

        Failed() {
        }
    }

    /** The camera is released. */
    public static class Initial extends VideoRecordState {
        public static final Initial INSTANCE = new Initial();

        Initial() {
        }
    }
}
