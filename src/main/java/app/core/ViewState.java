package app.core;

/** State of the music screen. */
public abstract class ViewState {

    public static final class Initial extends ViewState {
        public static final Initial INSTANCE = new Initial();

        private Initial() {
        }
    }
}
