// Stand-in for the measurement SDK's user-property sink.
package app.core;

public class UserPropertyEvent {
}
