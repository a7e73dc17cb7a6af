/*
 * Mutable bit and byte offsets, a count and a capacity that starts at 32.
 */
package app.core;

public final class BitCursor {
        public int bitOffset  = 0;
        public int byteOffset = 0;
        public int bitCount   = 0;
        public int bitCapacity  = 32;
}
