/*
 * Splits a character sequence into strings at each character that matches a separator predicate,
 * producing the pieces lazily through the Iterator contract. A state field drives this: 2 means no
 * piece is computed yet, 1 means a piece is ready in nextValue, 3 means the input is used up, and
 * 4 means a computation is in progress. hasNext computes at most one piece and caches it; next
 * hands it out and resets the state so the following call computes the next one.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public abstract class SplittingIterator implements Iterator {
    /**
     * Start of the next piece, or -1 once the last piece has been taken.
     */
    public int offset;

    public final CharSequence toSplit;
    /**
     * Pieces still allowed; when it reaches 1, the final piece takes the rest of the input.
     */
    public int limit;
    public int state;
    @NullableDecl
    public Object/* String */ nextValue;

    public SplittingIterator(final TextSplitter splitter, final CharSequence toSplit) {
        this.state = 2;
        this.offset = 0;
        Objects.requireNonNull(splitter);
        this.limit = Integer.MAX_VALUE;
        this.toSplit = toSplit;
    }

    @Override
    public final boolean hasNext() {
        final int state = this.state;
        // A call made while a piece is being computed throws rather than corrupting offset.
        if (state == 4) {
            throw new IllegalStateException();
        }
        String nextValue = null;
        if (state == 0) {
            throw null;
        }
        switch (state - 1) {
            case 2: {
                return false;
            }
            case 0: {
                return true;
            }
            default: {
                // Marked as in progress, so an exception during the scan leaves the iterator
                // unusable instead of half advanced.
                this.state = 4;
                {
                    final int start = this.offset;
                    while (true) {
                        int end = this.offset;
                        if (end == -1) {
                            this.state = 3;
                            break;
                        }
                        // The cast requires every subclass to be a MatcherSplittingIterator, since
                        // that type supplies the separator predicate.
                        final MatcherSplittingIterator iterator = (MatcherSplittingIterator) this;
                        final CharPredicate separator = iterator.strategy.separatorMatcher;
                        final CharSequence sequence = iterator.toSplit;
                        final int length = sequence.length();
                        Checks.checkPositionIndex(end, length, "index");
                        // Find the next separator at or after the current offset.
                        while (true) {
                            if (end >= length) {
                                end = -1;
                                break;
                            }
                            if (separator.matches(sequence.charAt(end))) {
                                break;
                            }
                            end++;
                        }
                        int next;
                        // No separator remains, so the piece runs to the end of the input and this
                        // is the last piece. For "a,b" split on ',', the first call finds ',' at 1
                        // and yields "a" with offset 2; the second finds none and yields "b" with
                        // offset -1; the third returns false.
                        if (end == -1) {
                            end = this.toSplit.length();
                            this.offset = -1;
                            next = -1;
                        }
                        else {
                            next = end + 1;
                            this.offset = next;
                        }
                        if (next == start) {
                            next++;
                            this.offset = next;
                            if (next > this.toSplit.length()) {
                                this.offset = -1;
                            }
                            continue;
                        }
                        if (start < end) {
                            this.toSplit.charAt(start);
                        }
                        if (start < end) {
                            this.toSplit.charAt(end - 1);
                        }
                        final int limit = this.limit;
                        // On the last allowed piece the separator just found is ignored: with
                        // limit 1, "a,b" yields the single piece "a,b".
                        if (limit == 1) {
                            end = this.toSplit.length();
                            this.offset = -1;
                            if (end > start) {
                                this.toSplit.charAt(end - 1);
                            }
                        }
                        else {
                            this.limit = limit - 1;
                        }
                        nextValue = this.toSplit.subSequence(start, end).toString();
                        break;
                    }
                    this.nextValue = nextValue;
                    // When the input was already used up, nextValue stays null and the state stays
                    // 3, so every later call returns false.
                    if (this.state != 3) {
                        this.state = 1;
                        return true;
                    }
                    return false;
                }
            }
        }
    }

    @Override
    public final Object next() {
        if (this.hasNext()) {
            // Resetting to 2 makes the following hasNext compute a fresh piece instead of
            // returning this one again.
            this.state = 2;
            final Object/* String */ nextValue = this.nextValue;
            // Dropping the reference lets the piece be collected once the caller is finished with
            // it.
            this.nextValue = null;
            return nextValue;
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
