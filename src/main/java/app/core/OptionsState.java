package app.core;

/**
 * Two flags that can be duplicated; clone and copy both make the same field-by-field copy through
 * Object.clone.
 */
public final class OptionsState implements Cloneable {
    public boolean enabled;
    public boolean selected;

    public OptionsState() {
    }

  @Override
  public final Object clone() {
        try {
          return (OptionsState) super.clone();
        } catch (CloneNotSupportedException e) {
          // Unreachable, because the class implements Cloneable.
          throw new AssertionError();
        }
   }

   public final OptionsState copy() {
        try {
          return (OptionsState) super.clone();
        } catch (CloneNotSupportedException e) {
          throw new AssertionError();
        }
   }
}
