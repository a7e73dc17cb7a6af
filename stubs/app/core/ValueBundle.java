// Stand-in for the SDK's value bundle handed out by its supplier.
package app.core;

public class ValueBundle {
}
