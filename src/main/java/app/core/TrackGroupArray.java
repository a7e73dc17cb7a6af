/*
 * Fixed-length list of TrackGroups. indexOf matches groups by identity, while equals and hashCode
 * compare the groups element by element through Arrays, and the hash is cached after its first
 * computation.
 */
package app.core;

import java.util.Arrays;

public final class TrackGroupArray {

    public static final TrackGroupArray EMPTY = new TrackGroupArray();
    public final int length;
    public final TrackGroup[] items;
    /**
     * A hash that really equals 0 is recomputed on every call, with the same correct result.
     */
    public int hashCodeCache;

    public final int indexOf(TrackGroup group) {
        for (int index = 0; index < this.length; ++index) {
            // Reference equality: an equal but distinct TrackGroup gives -1.
            if (this.items[index] == group) {
                return index;
            }
        }
        return -1;
    }

    @Override
    public final boolean equals(Object any) {
        if (this == any) {
            return true;
        } else if (any == null || TrackGroupArray.class != any.getClass()) {
            return false;
        } else {
            TrackGroupArray other = (TrackGroupArray) any;
            // Arrays.equals calls TrackGroup.equals on each pair, so two arrays of equal groups
            // compare equal.
            if (this.length == other.length && Arrays.equals(this.items, other.items)) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        // computed once and cached; 0 means not yet computed
        int result = this.hashCodeCache;
        if (result == 0) {
            result = Arrays.hashCode((Object[])this.items);
            this.hashCodeCache = result;
        }
        return result;
    }

    public TrackGroupArray(TrackGroup... items) {
        // The array is kept as passed; EMPTY, built with no arguments, gets length 0.
        this.items = items;
        this.length = items.length;
    }
}
