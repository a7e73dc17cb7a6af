/*
 * Bookkeeping between a source and a target MediaCodec. Each source output buffer is viewed as
 * 16-bit samples and queued in arrival order in pendingBuffers. Holder objects are taken from
 * freeBuffers when one is available. Each codec is paired with its own CodecWrapper. outputFormat
 * must be set before any buffer is queued, or queueOutputBuffer throws.
 */
package app.core;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.ArrayDeque;
import java.util.Queue;

public class CodecBufferManager {
    public int flags;
    public int inputIndex;
    public MediaFormat outputFormat;
    public int outputIndex;
    public final Queue<QueuedBuffer> freeBuffers = new ArrayDeque();
    public final Queue<QueuedBuffer> pendingBuffers = new ArrayDeque();
    public final QueuedBuffer endOfStreamBuffer = new QueuedBuffer();
    public final MediaCodec sourceCodec;
    public final CodecWrapper sourceCallbacks;
    public final MediaCodec targetCodec;
    public final CodecWrapper targetCallbacks;
    public final MediaFormat targetFormat;

    public static class QueuedBuffer {
        public ShortBuffer samples;
        public int index;
        public long presentationTimeUs;

        public QueuedBuffer() {
        }
    }

    public CodecBufferManager(MediaCodec sourceCodec, MediaCodec targetCodec, MediaFormat targetFormat) {
        this.sourceCodec = sourceCodec;
        this.targetCodec = targetCodec;
        this.targetFormat = targetFormat;
        this.sourceCallbacks = new CodecWrapper(sourceCodec);
        this.targetCallbacks = new CodecWrapper(targetCodec);
    }

    public void queueOutputBuffer(int index, long presentationTimeUs) {
        if (this.outputFormat == null) {
            throw new RuntimeException("Buffer received before format!");
        }
        // An index of -1 never touches a codec slot, so the queued entry carries null samples.
        ByteBuffer outputBuffer = index == -1 ? null : this.sourceCallbacks.codec.getOutputBuffer(index);
        // Reuses a recycled holder when one exists, so a new object is allocated only when the
        // free queue is empty.
        QueuedBuffer buffer = this.freeBuffers.poll();
        if (buffer == null) {
            buffer = new QueuedBuffer();
        }
        buffer.index = index;
        buffer.presentationTimeUs = presentationTimeUs;
        buffer.samples = outputBuffer != null ? outputBuffer.asShortBuffer() : null;
        QueuedBuffer queuedBuffer = this.endOfStreamBuffer;
        // On the first real buffer, allocates a direct buffer of the same byte capacity in native
        // order for the end-of-stream entry. Calling clear then flip sets both limit and position
        // to 0, so that entry reads as empty.
        if (queuedBuffer.samples == null && outputBuffer != null) {
            queuedBuffer.samples = ByteBuffer.allocateDirect(outputBuffer.capacity()).order(ByteOrder.nativeOrder()).asShortBuffer();
            this.endOfStreamBuffer.samples.clear().flip();
        }
        this.pendingBuffers.add(buffer);
    }
}
