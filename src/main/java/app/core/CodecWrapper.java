/*
 * Holds one MediaCodec reference, fixed at construction.
 */
package app.core;

import android.media.MediaCodec;

public class CodecWrapper {
    public final MediaCodec codec;

    public CodecWrapper(MediaCodec codec) {
        this.codec = codec;
    }

}
