package app.core;

import android.app.Activity;

/**
 * Ties a HelperBase to the given activity and adds no behavior of its own.
 */
public final class ActivityHelper extends HelperBase {
  public ActivityHelper(Activity activity) {
    super(activity);
  }
}
