package app.core;

/**
 * Holds one LocatorImpl, created when this class loads.
 */
public final class ServiceLocator {
    // Shared LocatorImpl instance.
    public static final LocatorImpl instance = new LocatorImpl();
}
