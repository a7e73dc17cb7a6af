/*
 * Feeds encoded audio and video samples to a MediaMuxer and keeps per-track formats and track
 * indices. Until started is true, writeSampleData copies each sample's bytes into one direct
 * buffer and records a PendingSample holding its size, timestamp and flags. Once started, samples
 * go straight to the muxer under the index that getTrackIndex picks for their kind.
 */
package app.core;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

public class MediaMuxerWrapper {
    public int audioTrackIndex;
    public MediaFormat audioFormat;
    /**
     * Queued in arrival order; their sizes mark where each sample's bytes lie in pendingBuffer.
     */
    public final List<PendingSample> pendingSamples;
    public final MediaMuxer muxer;
    public boolean started;
    /**
     * Samples are packed back to back, so samples of 100 and 200 bytes occupy bytes 0 to 99 and
     * 100 to 299. The buffer is allocated at a fixed 65536 bytes, and put throws
     * BufferOverflowException if the queued bytes exceed that.
     */
    public ByteBuffer pendingBuffer;
    public MediaFormat videoFormat;
    public int videoTrackIndex;

    public enum TrackKind {
        VIDEO,
        AUDIO;

    }

    /**
     * No offset is stored, because a sample's start in pendingBuffer is the sum of the sizes
     * queued before it.
     */
    public static class PendingSample {
        public final int flags;
        public final long presentationTimeUs;
        public final TrackKind trackType;
        public final int size;

        private PendingSample(TrackKind trackType, int size, MediaCodec.BufferInfo bufferInfo) {
            this.trackType = trackType;
            this.size = size;
            this.presentationTimeUs = bufferInfo.presentationTimeUs;
            this.flags = bufferInfo.flags;
        }
    }

    public void writeSampleData(TrackKind type, ByteBuffer buffer, MediaCodec.BufferInfo bufferInfo) {
        if (this.started) {
            this.muxer.writeSampleData(this.getTrackIndex(type), buffer, bufferInfo);
            return;
        }
        // Until the muxer is started, samples are copied into a pending buffer.
        ((Buffer) buffer).limit(bufferInfo.offset + bufferInfo.size);
        ((Buffer) buffer).position(bufferInfo.offset);
        if (this.pendingBuffer == null)
            this.pendingBuffer = ByteBuffer.allocateDirect(65536).order(ByteOrder.nativeOrder());
        // put consumes the caller's buffer from offset to limit, which leaves its position equal
        // to its limit.
        this.pendingBuffer.put(buffer);
        this.pendingSamples.add(new PendingSample(type, bufferInfo.size, bufferInfo));
    }

    public MediaMuxerWrapper(MediaMuxer mediaMuxer) {
        this.muxer = mediaMuxer;
        this.pendingSamples = new ArrayList<>();
    }

    public void setFormat(TrackKind type, MediaFormat mediaFormat) {
        switch (type) {
        case AUDIO:
            this.audioFormat = mediaFormat;
            return;
        case VIDEO:
            this.videoFormat = mediaFormat;
            return;
        default:
            // A two-constant enum reaches this only for null, and a switch on null throws
            // NullPointerException before that.
            throw new AssertionError();
        }
    }

    public final int getTrackIndex(TrackKind type) {
        switch (type) {
        default:
            throw new AssertionError();
        case AUDIO:
            return this.audioTrackIndex;
        case VIDEO:
            return this.videoTrackIndex;
        }
    }
}
