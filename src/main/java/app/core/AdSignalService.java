/*
 * Binder-facing service with one notifying call and one boolean check, each taking a RemoteObject.
 */
package app.core;

import android.os.IInterface;

public interface AdSignalService extends IInterface {
  void notifySignal(RemoteObject data0);

  boolean checkSignal(RemoteObject data0, String data1, String data2);
}
