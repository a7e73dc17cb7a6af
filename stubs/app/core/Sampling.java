// Stand-in for the ads SDK's sampling flags: no session id and a zero sampling rate.
package app.core;

public final class Sampling {
    public static final Flag<String> SESSION = new Flag<>("");
    public static final Flag<Double> RATE = new Flag<>(0.0);

    public static final class Flag<T> {
        private final T value;

        Flag(T value) {
            this.value = value;
        }

        public T getValue() {
            return value;
        }
    }
}
