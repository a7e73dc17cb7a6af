/*
 * A Provider that builds a new SessionManager on each get from the current context and
 * DataSourceTrackPair values.
 */
package app.core;

import android.content.Context;

public final class SessionFactory implements Provider {
    public final ValueProvider<Context> contextProvider;
    public final ValueProvider<DataSourceTrackPair> settingsProvider;

    public SessionFactory(ValueProvider<Context> contextProvider, ValueProvider<DataSourceTrackPair> settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        // The settings provider must be a DataSourceTrackPairModule, or this cast throws
        // ClassCastException.
        DataSourceTrackPair settings = ((DataSourceTrackPairModule) this.settingsProvider).get();
        return new SessionManager(context, settings);
    }
}
