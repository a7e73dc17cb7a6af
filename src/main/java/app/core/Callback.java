package app.core;

/**
 * Same shape as Action, but a distinct type; a lambda can target either one.
 */
public interface Callback {
  /**
   * A function with signature ()->void.
   */
  public abstract void invoke();
}
