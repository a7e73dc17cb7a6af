/*
 * Callback pair for a result item being added or removed.
 */
package app.core;

public interface ResultListener {
    void onItemAdded(ResultItem item);

    void onItemRemoved(ResultItem item);
}
