// Stand-in for the SDK's value holder base: hands its value to a consumer, if set.
package app.core;

import java.util.function.Consumer;

public abstract class AbstractValue<T> {
    public Consumer<T> consumer;

    public void invoke(T value) {
        if (consumer != null) {
            consumer.accept(value);
        }
    }
}
