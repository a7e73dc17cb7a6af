/*
 * Streams bytes for ExoPlayer from a URI resolved through the ContentResolver. open maps the URI
 * to an AssetFileDescriptor, wraps its descriptor in a FileInputStream, skips to the requested
 * position and works out how many bytes may be read. read draws from that stream and counts
 * bytesRemaining down, and close releases the stream and then the descriptor. The fields carry
 * state between these calls, so the order is open, any number of reads, then close.
 */
package app.core;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import com.google.android.exoplayer2.upstream.BaseDataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.EOFException;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.channels.FileChannel;

/**
 * Reads data from a content URI through a {@link ContentResolver}.
 */
public final class AssetDataSource extends BaseDataSource {

  public final ContentResolver contentResolver;

  public Uri uri;
  public AssetFileDescriptor assetFileDescriptor;
  public FileInputStream fileInputStream;
  /**
   * Bytes still allowed before the data ends, or -1 when the length is unknown and reads run until
   * the stream itself ends.
   */
  public long bytesRemaining;
  /**
   * Set only after open succeeds, so close calls transferEnded only for a transfer that was
   * actually started.
   */
  public boolean opened;

  public AssetDataSource(Context context) {
    // false tells BaseDataSource that this source is not network-backed.
    super(false);
    contentResolver = context.getContentResolver();
  }

  @Override
  public long open(DataSpec dataSpec) throws AssetDataSourceException {
    try {
      Uri uri = dataSpec.uri;
      this.uri = uri;

      transferInitializing(dataSpec);

      String mode = "r";
      assetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, mode);
      if (assetFileDescriptor == null) {
        throw new FileNotFoundException("Could not open file descriptor for: " + uri);
      }
      FileDescriptor fileDescriptor = assetFileDescriptor.getFileDescriptor();
      fileInputStream = new FileInputStream(fileDescriptor);
      long assetFileDescriptorOffset = assetFileDescriptor.getStartOffset();
      // The descriptor may begin at a start offset inside a larger file, so the skip covers the
      // offset plus the position, and the offset is then subtracted back out. For position 100 and
      // offset 4096, skip(4196) returning 4196 gives 100, which matches; a file that is too short
      // skips fewer bytes and fails with EOFException.
      long skipped = fileInputStream.skip(dataSpec.position + assetFileDescriptorOffset) - assetFileDescriptorOffset;
      if (skipped != dataSpec.position) {
        throw new EOFException();
      }
      if (dataSpec.length != -1L) {
        bytesRemaining = dataSpec.length;
      } else {
        long assetFileDescriptorLength = assetFileDescriptor.getLength();
        if (assetFileDescriptorLength == -1L) {
          // Length unknown: derive it from the channel size and the current position.
          // An empty channel leaves the length unset.
          FileChannel channel = fileInputStream.getChannel();
          long channelSize = channel.size();
          if (channelSize == 0) {
            bytesRemaining = -1L;
          } else {
            bytesRemaining = channelSize - channel.position();
            if (bytesRemaining < 0) {
              throw new EOFException();
            }
          }
        } else {
          // The descriptor length counts from its start offset, so a length of 1000 after skipping
          // 100 leaves 900.
          bytesRemaining = assetFileDescriptorLength - skipped;
          if (bytesRemaining < 0) {
            throw new EOFException();
          }
        }
      }
    } catch (IOException e) {
      // A failure here leaves opened false, but any stream or descriptor already assigned stays in
      // its field for close to release.
      throw new AssetDataSourceException(e);
    }
    opened = true;
    transferStarted(dataSpec);
    return bytesRemaining;
  }

  @Override
  public Uri getUri() {
    return uri;
  }

  @Override
  public void close() throws AssetDataSourceException {
    uri = null;
    try {
      if (fileInputStream != null) {
        fileInputStream.close();
      }
    } catch (IOException e) {
      throw new AssetDataSourceException(e);
    } finally {
      fileInputStream = null;
      // Nested finally blocks make sure the descriptor is closed and the transfer ended even when
      // closing the stream throws.
      try {
        if (assetFileDescriptor != null) {
          assetFileDescriptor.close();
        }
      } catch (IOException e) {
        throw new AssetDataSourceException(e);
      } finally {
        assetFileDescriptor = null;
        if (opened) {
          opened = false;
          transferEnded();
        }
      }
    }
  }

  @Override
  public int read(byte[] buffer, int offset, int readLength) throws AssetDataSourceException {
    if (readLength == 0) {
      return 0;
    } else if (bytesRemaining == 0) {
      return -1;
    }

    int bytesRead;
    try {
      if (bytesRemaining != -1L) {
        // Clamps the request to what is left, so with 900 remaining a 4096-byte request reads at
        // most 900.
        readLength = (int) Math.min(bytesRemaining, readLength);
      }
      bytesRead = fileInputStream.read(buffer, offset, readLength);
    } catch (IOException e) {
      throw new AssetDataSourceException(e);
    }

    if (bytesRead == -1) {
      if (bytesRemaining != -1L) {
        // End of stream reached having not read sufficient data.
        throw new AssetDataSourceException(new EOFException());
      }
      return -1;
    }

    if (bytesRemaining != -1L) {
      bytesRemaining -= bytesRead;
    }
    bytesTransferred(bytesRead);
    return bytesRead;
  }

  public static class AssetDataSourceException extends IOException {

    public AssetDataSourceException(IOException cause) {
      super(cause);
    }

  }

}
