/*
 * Links a remote IVideoController with app-supplied lifecycle callbacks under one lock, in either
 * order of arrival. Setting callbacks forwards them to an existing controller, and setting a
 * controller re-sends any callbacks already stored.
 */
package app.core;

import android.os.RemoteException;

import androidx.annotation.RecentlyNonNull;

import javax.annotation.concurrent.GuardedBy;

public final class VideoController {

  public final Object lock = new Object();
  @GuardedBy("lock")
  public IVideoController controller;
  @GuardedBy("lock")
  public VideoLifecycleCallbacks videoCallbacks;

  public void setVideoLifecycleCallbacks(@RecentlyNonNull VideoLifecycleCallbacks callbacks) {
    GmsHelper.checkNotNull(callbacks, "VideoLifecycleCallbacks may not be null.");
    synchronized (lock) {
      videoCallbacks = callbacks;
      // The callbacks are stored even when no controller exists yet, so setController can deliver
      // them later, wrapped in a VideoCallbacksWrapper.
      IVideoController iVideoController = controller;
      if (iVideoController != null) {
        try {
          if (false) {
            throw (RemoteException) null;
          }
          iVideoController.setCallbacks(new VideoCallbacksWrapper(callbacks));
        } catch (RemoteException e) {
          // A RemoteException is logged rather than thrown, and the callbacks stay stored.
          GmsHelper.logError("Unable to call setVideoLifecycleCallbacks on video controller.", e);
        }
      }
    }
  }

  public final void setController(IVideoController controller2) {
    synchronized (lock) {
      controller = controller2;
      VideoLifecycleCallbacks videoLifecycleCallbacks = videoCallbacks;
      if (videoLifecycleCallbacks != null) {
        // Calling the synchronized method again while holding lock is allowed because Java
        // monitors are reentrant.
        setVideoLifecycleCallbacks(videoLifecycleCallbacks);
      }
    }
  }

  /**
   * Every callback defaults to doing nothing, so subclasses override only the events they need.
   */
  public static abstract class VideoLifecycleCallbacks {
    public void onVideoEnd() {
    }

    public void onVideoPlay() {
    }

    public void onVideoStart() {
    }
  }
}
