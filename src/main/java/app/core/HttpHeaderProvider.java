package app.core;

import java.util.List;
import java.util.Map;

/**
 * A source that exposes HTTP headers.
 */
public interface HttpHeaderProvider extends StreamSource {
    
    /**
     * @return A map of header names to their values.
     */
    Map<String, List<String>> getHeaders();
}
