// Stand-in for the ads SDK's HTTP response callback.
package app.core;

import java.util.List;
import java.util.Map;

public interface ResponseHandler {
    void onResponse(String url, int code, Throwable error, byte[] body, Map<String, List<String>> headers);
}
