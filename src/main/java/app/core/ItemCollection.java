/*
 * Declares membership checks and changes for Item values, plus access to a root collection.
 */
package app.core;

public interface ItemCollection {
    boolean canAdd(Item item);

    ItemCollection getRoot();

    boolean contains(Item item);

    void add(Item item);

    void remove(Item item);

    boolean isEmpty();

    boolean isConnected(Item item);
}
