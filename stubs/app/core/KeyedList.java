// Stand-in for the SDK's generated key/values message.
package app.core;

import java.util.List;

public class KeyedList {
    public int key;
    public List<Long> values;

    public static GeneratedMessageLite.Builder newBuilder() {
        return new GeneratedMessageLite.Builder(new KeyedList());
    }

    public static void setKey(KeyedList message, int key) {
        message.key = key;
    }

    public static void setValues(KeyedList message, List<Long> values) {
        message.values = values;
    }
}
