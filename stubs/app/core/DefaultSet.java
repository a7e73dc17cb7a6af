// Stand-in for the SDK's default option set.
package app.core;

public class DefaultSet {
}
