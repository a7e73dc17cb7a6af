package app.core;

public final class ProtoStringWriter implements MessageUpdate {
    public final String value;

    @Override
    public final void apply(MessageBuilder builder) {
        String str = this.value;
        // Copy first when already built, so the write does not alter the built message.
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        ProtoMessage.setStringValue(builder.instance, str);
    }

    public ProtoStringWriter(String str) {
        this.value = str;
    }
}
