// Stand-in for the protobuf-lite builder of SettingsMessage.
package app.core;

public final class SettingsMessageBuilder {
    public SettingsMessageBuilder(Object unused) {
    }
}
