/*
 * An immutable, non-empty group of formats with value equality. The hash is computed lazily and
 * cached.
 */
package app.core;

import java.util.Arrays;

public final class TrackGroup {

  public final Format[] formats;

  public final int length;

  public int hashCodeCache;


  public TrackGroup(Format... formats) {
    // A group must hold at least one format.
    Checks.assertValue(formats.length > 0 );
    this.formats = formats;
    this.length = formats.length;
  }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (obj == null || getClass() != obj.getClass())
            return false;

        TrackGroup that = (TrackGroup) obj;
        boolean result;
        // Arrays.equals already compares lengths, so the length check only short-circuits early.
        if (this.length == that.length && Arrays.equals(this.formats, that.formats)) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }


  @Override
  public final int hashCode() {
      int hashCode = hashCodeCache;
      // Zero means the hash is not yet cached. A hash that really is 0 is recomputed on every
      // call, but the result is still the same.
      if (hashCode == 0) {
          hashCode = 527 + Arrays.hashCode(this.formats);
          hashCodeCache = hashCode;
      }
      return hashCode;
  }
}
