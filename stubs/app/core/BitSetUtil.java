// Stand-in for the SDK's bit-set helper: the set's 64-bit words as a list.
package app.core;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

public final class BitSetUtil {
    public static List<Long> toLongList(BitSet bits) {
        List<Long> words = new ArrayList<>();
        for (long word : bits.toLongArray()) {
            words.add(word);
        }
        return words;
    }
}
