// Stand-in for Glide's Encoder under the name the code uses.
package app.core;

import com.bumptech.glide.load.Encoder;

public interface DataEncoder<T> extends Encoder<T> {
}
