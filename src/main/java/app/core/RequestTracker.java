package app.core;

import com.bumptech.glide.request.Request;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Tracks active and pending requests.
 */
public class RequestTracker {
  // Active requests are only held weakly.
  public final Set<Request> requests =
      Collections.newSetFromMap(new WeakHashMap<Request, Boolean>());
  /**
   * Pending requests are held strongly, so they stay tracked here even when nothing else refers to
   * them.
   */
  public final List<Request> pendingRequests = new ArrayList<>();

  public boolean isPaused;

  /**
   * Stops tracking the given request, clears it, and returns {@code true} if the
   * request was removed from a list of pending or active requests or {@code false} otherwise.
   * A {@code null} request counts as handled.
   *
   * @param request The request to remove.
   */
  public boolean clearRemoveAndRecycle(Request request) {
    if (request == null) {
      return true;
    }
    boolean isOwnedByUs = requests.remove(request);
    // Avoid short circuiting.
    isOwnedByUs = pendingRequests.remove(request) || isOwnedByUs;

    // A request found in neither collection is not cleared and is reported as not removed.
    if (isOwnedByUs) {
      request.clear();
    }

    return isOwnedByUs;
  }

  @Override
  public String toString() {
    return super.toString() + "{numRequests=" + requests.size() + ", isPaused=" + isPaused + "}";
  }
}
