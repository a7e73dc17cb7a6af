package app.core;

// Callback wrapper
public final class ValueWriter implements app.core.ResultCallback {
    public final String text;
    public ValueWriter(String text) { this.text = text; }
    /**
     * Writes the stored text unchanged to whichever sink is passed in.
     */
    @Override public final void onResult(TextSink sink) {
        sink.write(text);
    }
}
