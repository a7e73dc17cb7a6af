// Stand-in for ExoPlayer's transfer listener under the name the code uses.
package app.core;

import com.google.android.exoplayer2.upstream.TransferListener;

public interface Stream extends TransferListener {
}
