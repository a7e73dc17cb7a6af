// Stand-in for the SDK's default dependencies type.
package app.core;

public class DefaultDependencies {
}
