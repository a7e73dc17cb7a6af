/*
 * Wraps the analytics bridge's app instance id lookup as a Callable, so the lookup can run later
 * or on another thread.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Callable;

public final class AppInstanceIdCallable implements Callable<String> {
  public final AnalyticsBridge client;
  public final Context context;

  public AppInstanceIdCallable(AnalyticsBridge client, Context context) {
    this.client = client;
    this.context = context;
  }

  @Override
  public String call() {
    // Throws ClassCastException if the bridge returns something other than a String.
    return (String) client.callAnalyticsMethod("getAppInstanceId", context);
  }
}
