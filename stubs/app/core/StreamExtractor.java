// Stand-in for ExoPlayer's Extractor under the name the code uses.
package app.core;

import java.io.IOException;

public interface StreamExtractor {
    boolean sniff(InputReader input) throws IOException, InterruptedException;

    void init(ReleaseTarget output);
}
