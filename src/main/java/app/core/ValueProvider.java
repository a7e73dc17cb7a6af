package app.core;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class ValueProvider implements Provider {
    public final DaggerProvider<ProvidedValue> valueProvider;

    @Override
    public final Object get() {
        // Every get returns a new binding.
        ProvidedValue value = this.valueProvider.get();
        TaskExecutor executor = ExecutorHolder.defaultExecutor;
        // Uses the static default executor; if it is unset, this throws NullPointerException with
        // the message.
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        return new ExecutorBinding<>(value, executor);
    }

    public ValueProvider(DaggerProvider<ProvidedValue> valueProvider, DaggerProvider<Executor> executorProvider) {
        this.valueProvider = valueProvider;
    }
}
