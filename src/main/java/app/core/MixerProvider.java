package app.core;

import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Factory that selects a {@link Timer2} implementation based on a runtime flag.
 */
public final class MixerProvider implements Provider {
    public final DaggerProvider<LocalMixer> localMixerProvider;
    public final DaggerProvider<UrlResolver> remoteMixerProvider;
    public final DaggerProvider<ScheduledExecutorService> executorProvider;

    public MixerProvider(DaggerProvider<LocalMixer> localMixerProvider, DaggerProvider<UrlResolver> urlResolverProvider, DaggerProvider<ScheduledExecutorService> executorProvider) {
        this.localMixerProvider = localMixerProvider;
        // The UrlResolver provider is kept as the remote choice, and its instance must also be a
        // Timer2 or the cast below throws.
        this.remoteMixerProvider = urlResolverProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // Defer both implementations so only one is instantiated.
        Lazy lazy = Providers.lazy(this.localMixerProvider);
        Lazy lazy2 = Providers.lazy(this.remoteMixerProvider);
        ScheduledExecutorService executors = this.executorProvider.get();
        // The flag is read on every get(), so separate calls can return different implementations
        // if the flag changes.
        Flag<Boolean> flag = SdkSettings.MIXER_ENABLED;
        // If the flag is true, wrap the first implementation in an executor-based decorator; otherwise use the second one directly.
        Timer2 result = FlagRegistry.INSTANCE.flags.get(flag).booleanValue()
                ? new ExecutorTimer((Timer2) lazy.get(), executors)
                : (Timer2) lazy2.get();
        // Only the lazy branch can yield null, and this check turns that into an immediate
        // failure.
        return Objects.requireNonNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }
}
