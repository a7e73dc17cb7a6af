// Stand-in for Glide's GifDecoder, as far as the code names it: its bitmap provider type.
package app.core;

public interface FrameDecoder {

    interface BitmapProvider {
    }
}
