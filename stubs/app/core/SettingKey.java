// Stand-in for the ads SDK's setting key with its default value.
package app.core;

public class SettingKey<T> {
    public final T defaultValue;

    public SettingKey(T defaultValue) {
        this.defaultValue = defaultValue;
    }
}
