package app.core;

import android.content.Context;

/**
 * Base loader whose load ignores its arguments and never calls the callback; subclasses override
 * it.
 */
public abstract class AbstractAdLoader implements LegacyLoader {
  @Override
  public void load(Context context, AdRequest request, AdLoadCallback callback) {

  }

}
