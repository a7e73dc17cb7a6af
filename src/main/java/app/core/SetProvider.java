package app.core;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

public final class SetProvider implements ValueFactory {
    public final ValueSource<SetInput> inputSource;

    @Override
    public final Object get() {
        // A new set is built on every get() from the current input.
        SetInput input = this.inputSource.get();
        SetDependency dependency = SharedValues.dependency;
        // A null dependency or a null set fails at once with NullPointerException instead of being
        // returned.
        Objects.requireNonNull(dependency, "Cannot return null from a non-@Nullable @Provides method");
        Set set = SetModule.provideSet(input, dependency);
        Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }

    public SetProvider(SetModule module, ValueSource<SetInput> inputSource, ValueSource<Executor> executorSource) {
        this.inputSource = inputSource;
    }
}
