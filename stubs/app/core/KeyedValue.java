// Stand-in for the SDK's generated key/value message.
package app.core;

public class KeyedValue {
    public int key;
    public long value;

    public static GeneratedMessageLite.Builder newBuilder() {
        return new GeneratedMessageLite.Builder(new KeyedValue());
    }

    public static void setKey(KeyedValue message, int key) {
        message.key = key;
    }

    public static void setValue(KeyedValue message, long value) {
        message.value = value;
    }
}
