package app.core;

/**
 * Starts each added item at once and does nothing on removal.
 */
public class NoOpListener implements ResultListener {
  @Override
  public void onItemAdded(TrackedItem item) {
    // Added items are started immediately.
    item.start();
  }

  @Override
  public void onItemRemoved(TrackedItem jobId) {}
}
