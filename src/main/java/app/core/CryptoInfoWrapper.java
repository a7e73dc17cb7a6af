/*
 * Pairs a MediaCodec.CryptoInfo with a pattern of zero encrypted and zero skipped blocks; it
 * targets API 24 because CryptoInfo.Pattern exists only from that level.
 */
package app.core;

import android.annotation.TargetApi;
import android.media.MediaCodec;

@TargetApi(24)
public final class CryptoInfoWrapper {
    public final MediaCodec.CryptoInfo cryptoInfo;
    public final MediaCodec.CryptoInfo.Pattern emptyPattern = new MediaCodec.CryptoInfo.Pattern(0, 0);

    public CryptoInfoWrapper(MediaCodec.CryptoInfo cryptoInfo) {
        this.cryptoInfo = cryptoInfo;
    }
}
