package app.core;

public abstract class BaseInitializer extends ScopedComponent implements ScopeAware {
  public boolean initialized;
  public final MeasurementHost owner;

  public BaseInitializer(MeasurementHost owner) {
    super(owner.scope);

    this.owner = owner;

    // componentCount rises at construction. initializedCount rises only after doInitialize
    // returns.
    this.owner.componentCount++;
  }

  /** Perform first time initialization. */
  public abstract boolean doInitialize();

  public ChannelStore getChannel() {
    return this.owner.getChannel();
  }

  public SessionStore getSession() {
    return this.owner.getSession();
  }

  public HandleStore getHandle() {
    return this.owner.getHandle();
  }

  public final void checkInitialized() {
    if (!this.initialized) {
      throw new IllegalStateException("Not initialized");
    }
  }

  public final void initialize() {
    if (this.initialized) {
      throw new IllegalStateException("Can't initialize twice");
    }

    // The boolean result is ignored. If doInitialize throws, initialized stays false and no count
    // changes, so initialize can be called again.
    this.doInitialize();

    this.owner.initializedCount++;

    this.initialized = true;
  }
}
