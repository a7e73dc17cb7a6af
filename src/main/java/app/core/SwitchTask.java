package app.core;

/**
 * A Runnable that replaces the host delegate's contents with the single given payload.
 */
public final class SwitchTask  implements Runnable {

  public final Payload callback;

  public final Holder host;

  public SwitchTask(final Holder core, Payload vec) {
    host = core;
    callback = vec;
  }

  @Override
  public final void run() {
    // Clearing first leaves this callback as the only entry after the run.
    host.delegate.clear();
    host.delegate.add(callback);
  }
}
