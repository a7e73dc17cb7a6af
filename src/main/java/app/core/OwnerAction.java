/*
 * An ActionCallback that passes the wrapper's own value to its invoke method when executed.
 */
package app.core;

public final class OwnerAction implements ActionCallback {

  public final ValueWrapper owner;

  @Override
  public final void execute() {
    owner.invoke(owner.value);
  }

  public OwnerAction(ValueWrapper owner) {
    this.owner = owner;
  }
}
