package core;

import app.core.FilterType;
import app.core.VideoFilter;

/** The GL filter of one filter type, as the preview and the export draw it. */
public final class AudioInfo extends VideoFilter {
    public final FilterType<?> type;

    public AudioInfo(FilterType<?> type) {
        this.type = type;
    }
}
