// Stand-in for Guava's char-matcher splitting iterator: splits the text at each separator char.
package app.core;

public class MatcherSplittingIterator extends SplittingIterator {
    public final TextSplitter strategy;

    public MatcherSplittingIterator(TextSplitter strategy, CharSequence toSplit) {
        super(strategy, toSplit);
        this.strategy = strategy;
    }
}
