/*
 * A process-wide singleton that holds two mutable lists of items, pending and active. They are
 * exposed directly as public fields and also as read-only views.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public final class ItemRegistry {
  public static final ItemRegistry instance = new ItemRegistry();

  public final ArrayList<RegistryItem> pendingItems = new ArrayList<>();
  public final ArrayList<RegistryItem> activeItems = new ArrayList<>();

  public final boolean hasActiveItems() {
    return activeItems.size() > 0;
  }

  public final Collection<RegistryItem> getPendingItems() {
    // The view tracks later changes to the list rather than copying it.
    return Collections.unmodifiableCollection(pendingItems);
  }

  public final Collection<RegistryItem> getActiveItems() {
    return Collections.unmodifiableCollection(activeItems);
  }
}
