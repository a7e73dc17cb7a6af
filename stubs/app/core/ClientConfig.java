// Stand-in for the SDK's client description that its requests carry.
package app.core;

public class ClientConfig {
}
