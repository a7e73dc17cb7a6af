// Stand-in for the string helper the code names: a builder that starts with the given text.
package app.core;

public final class StringUtil {
    public static StringBuilder builderOf(String start) {
        return new StringBuilder(start);
    }
}
