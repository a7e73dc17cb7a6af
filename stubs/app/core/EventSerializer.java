// Stand-in for the ads SDK's report serializer: the event's pairs as a URL query string.
package app.core;

import android.net.Uri;
import java.util.Map;

public class EventSerializer {
    public String serialize(Map<String, String> event) {
        Uri.Builder builder = new Uri.Builder();
        for (Map.Entry<String, String> entry : event.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        return builder.build().getEncodedQuery();
    }
}
