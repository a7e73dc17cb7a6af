package core;

/** Process-wide start marker: the application reads INSTANCE first so that this class is loaded. */
public final class Initializer {
    public static final Initializer INSTANCE = new Initializer();

    private Initializer() {
    }
}
