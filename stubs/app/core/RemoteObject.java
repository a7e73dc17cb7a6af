// Stand-in for the ads SDK's remote object passed to a signal service.
package app.core;

public class RemoteObject {
}
