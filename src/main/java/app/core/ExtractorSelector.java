/*
 * Chooses, once, the first extractor that recognizes a stream and remembers it for later calls.
 * Candidates sniff the input in array order. The chosen one is initialized with the output handler
 * before it is returned. If none matches, an InvalidUriException listing every candidate's class
 * name is thrown.
 */
package app.core;

import android.net.Uri;

import java.io.EOFException;
import java.io.IOException;

public final class ExtractorSelector {
    public final ReleaseTarget outputHandler;
    public final StreamExtractor[] extractors;
    public StreamExtractor extractor;

    public ExtractorSelector(StreamExtractor[] extractors, ReleaseTarget consumer) {
        this.extractors = extractors;
        this.outputHandler = consumer;
    }

    public final StreamExtractor selectExtractor(InputReader input, Uri uri) throws IOException, InterruptedException {
        // A cached choice skips sniffing entirely, so init runs only on the call that makes the
        // choice.
        StreamExtractor current = this.extractor;
        if (current != null) {
            return current;
        }
        StreamExtractor[] candidates = this.extractors;
        int length = candidates.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            }
            StreamExtractor candidate = candidates[i];
            try {
                // An EOFException from a short stream counts as no match rather than as an error.
                if (candidate.sniff(input)) {
                    this.extractor = candidate;
                    break;
                }
            } catch (EOFException e) {
                // input ended while sniffing; try the next extractor
            } finally {
                // Resetting the peek position after every attempt, match or not, makes the next
                // sniff start from position 0 again.
                input.peekPosition = 0;
            }
            i++;
        }
        StreamExtractor selected = this.extractor;
        if (selected != null) {
            selected.init(this.outputHandler);
            return this.extractor;
        }
        StreamExtractor[] all = this.extractors;
        StringBuilder sb = new StringBuilder();
        // Joins simple class names with ", "; two candidates A and B give "A, B".
        for (int index = 0; index < all.length; index++) {
            sb.append(all[index].getClass().getSimpleName());
            if (index < all.length - 1) {
                sb.append(", ");
            }
        }
        String names = String.valueOf(sb.toString());
        // With an empty array the message reads "None of the available extractors () could read
        // the stream."
        throw new InvalidUriException(names.length() != 0 ? "None of the available extractors (".concat(names) + ") could read the stream." : new String("None of the available extractors (") + ") could read the stream.", uri);
    }
}
