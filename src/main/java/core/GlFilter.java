package core;

import app.core.FilterType;
import app.core.VideoFilter;

/** The GL filter of one filter type, as the preview and the export draw it. */
public final class GlFilter extends VideoFilter {
    public final FilterType<?> type;

    public GlFilter(FilterType<?> type) {
        this.type = type;
    }
}
