/*
 * Each get builds a new ServiceImpl from a ServiceConfig fetched from the config provider at that
 * moment.
 */
package app.core;

import core.ServiceConfig;

public final class ProviderFactory2 implements Provider {
    public final DaggerProvider<ServiceConfig> config;

    public ProviderFactory2(DaggerProvider<ServiceConfig> config) {
        this.config = config;
    }

    @Override
    public final Object get() {
        return new ServiceImpl(this.config.get());
    }
}
