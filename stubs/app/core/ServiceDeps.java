// Stand-in for the SDK's service dependencies type.
package app.core;

public class ServiceDeps {
}
