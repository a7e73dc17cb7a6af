/*
 * Abstract callback with required success and failure handlers; onProgress defaults to doing
 * nothing.
 */
package app.core;

import androidx.annotation.RecentlyNonNull;

public abstract class ResponseCallback {

  public abstract void onSuccess();

  public abstract void onFailure();

  public void onProgress(@RecentlyNonNull AdError error){

  }
}
