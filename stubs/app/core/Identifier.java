// Stand-in for the SDK's identifier type.
package app.core;

public interface Identifier {
}
