// Stand-in for Guava's Splitter as the splitting iterator uses it: its separator matcher.
package app.core;

public class TextSplitter {
    public final CharPredicate separatorMatcher;

    public TextSplitter(CharPredicate separatorMatcher) {
        this.separatorMatcher = separatorMatcher;
    }
}
