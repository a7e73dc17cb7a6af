// Stand-in for the ads SDK's settings: each key reads its default.
package app.core;

public final class AppSettings {
    public static final AppSettings instance = new AppSettings();
    public final Store store = new Store();

    public static final class Store {
        public <T> T get(SettingKey<T> key) {
            return key.defaultValue;
        }
    }
}
