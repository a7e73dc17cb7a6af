// Stand-in for Guava's CharMatcher as the splitting iterator uses it: whether a char separates.
package app.core;

public interface CharPredicate {
    boolean matches(char c);
}
