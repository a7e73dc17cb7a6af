package app.core;

/**
 * Same shape as Callback, but a separate type, so the two are not interchangeable.
 */
public interface Action {
  /**
   * A function with signature ()->void.
   */
  public abstract void invoke();
}
