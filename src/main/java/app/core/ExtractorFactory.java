package app.core;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

/** ExoPlayer's default extractors for local media files. */
public final class ExtractorFactory implements ExtractorsFactory {
    private final DefaultExtractorsFactory extractors = new DefaultExtractorsFactory();

    @Override
    public Extractor[] createExtractors() {
        return extractors.createExtractors();
    }
}
