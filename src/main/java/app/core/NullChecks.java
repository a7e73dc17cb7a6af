package app.core;

/** Parameter checks of compiled Kotlin code. */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkParameter(Object value, String name) {
        Checks.checkParameter(value, name);
    }
}
