// Stand-in for the SDK's service locator implementation.
package app.core;

public class LocatorImpl {
}
