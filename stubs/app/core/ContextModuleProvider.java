// Stand-in for the SDK's generated module provider of the application context.
package app.core;

import android.content.Context;

public interface ContextModuleProvider extends DaggerProvider<Context> {
    Context provideContext();
}
