/*
 * Holds one value in a final field set at construction.
 */
package app.core;

public final class ValueWrapper<T> extends AbstractValue<T> {

  public ValueWrapper(T value) {
    this.value = value;
  }

  public final T value;
}
