package app.core;

/**
 * Component that may be initialized only once and is counted in its host.
 */
public abstract class ResourceInitializer extends ServiceComponent {

  public boolean initialized;

  public ResourceInitializer(ServiceHost serviceHost) {
    super(serviceHost);
    // Counted at construction, so the host can compare componentCount with initializedCount.
    host.componentCount++;
  }

  
  public void onInitialize() {
  }

  public final void initialize() {
    if (initialized) {
      throw new IllegalStateException("Can't initialize twice");
    }
    // If onInitialize throws, the component is neither counted nor marked, so initialize may be
    // called again.
    onInitialize();
    host.initializedCount.incrementAndGet();
    initialized = true;
  }

  /**
   * Returns whether initialize has been called.
   *
   * @see #initialize()
   */
  public final boolean isInitialized() {
    return initialized ? true : false;
  }

  /**
   * Raises an exception if initialize hasn't been called.
   */
  public final void checkInitialized() {
    if (!isInitialized()) {
      throw new IllegalStateException("Not initialized");
    }
  }

  public final void tryInitialize() {
    if (initialized) {
      throw new IllegalStateException("Can't initialize twice");
    }
    // A true result leaves the component uninitialized, so tryInitialize may be called again.
    if (!performInitialize()) {
      host.initializedCount.incrementAndGet();
      initialized = true;
    }
  }

  /**
   * Performs the initialization; the component is only marked as initialized and counted when
   * this returns false.
   */
  public abstract boolean performInitialize();
}
