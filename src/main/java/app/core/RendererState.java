/*
 * Abstract state holder keyed by int: maps from track groups to overrides, enabled flags, and a
 * settable selector callback. Both sparse arrays start empty.
 */
package app.core;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.Map;

public abstract class RendererState {
  public final SparseArray<Map<TrackGroups, TrackOverride>> trackMappings;
  public final SparseBooleanArray rendererEnabled;
  public SelectorCallback callback;

  public RendererState() {
    trackMappings = new SparseArray<>();
    rendererEnabled = new SparseBooleanArray();
  }
}
