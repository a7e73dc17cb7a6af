/*
 * Keeps ordered data-class/encoder pairs and returns the first encoder whose class equals the
 * requested class or is a supertype of it.
 */
package app.core;

import com.bumptech.glide.load.Encoder;

import java.util.ArrayList;
import java.util.List;

public class EncoderRegistry {
  public final List<EncoderRegistry.EncoderEntry<?>> encoders = new ArrayList<>();

  public synchronized <Z> Encoder<Z> findEncoder(Class<Z> dataClass) {
    final int size = encoders.size();
    for (int i = 0; i < size; i++) {
      final EncoderRegistry.EncoderEntry<?> entry = encoders.get(i);
      // Order matters, because an earlier Object entry would shadow a later String entry.
      if (entry.dataClass.isAssignableFrom(dataClass)) {
        return (Encoder<Z>) entry.encoder;
      }
    }

    // Null when no entry covers the class.
    return null;
  }

  public static final class EncoderEntry<T> {
    public final Class<T> dataClass;
    public final Encoder<T> encoder;

    public EncoderEntry(Class<T> dataClass, Encoder<T> encoder) {
      this.dataClass = dataClass;
      this.encoder = encoder;
    }
  }
}
