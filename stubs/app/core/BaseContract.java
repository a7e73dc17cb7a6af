// Stand-in for the SDK's base listener contract.
package app.core;

public interface BaseContract {
}
