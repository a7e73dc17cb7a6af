// Stand-in for ExoPlayer's extractor input: the peek position a sniff moves.
package app.core;

public class InputReader {
    public int peekPosition;
}
