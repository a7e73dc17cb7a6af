// Stand-in for the ads SDK's settings: each key reads its default.
package app.core;

public final class AppSettings {
    public static final AppSettings instance = new AppSettings();
    public static final AppSettings INSTANCE = instance;
    public final Store store = new Store();
    public final Store flags = store;
    public final java.util.Random random = new java.util.Random();

    public static final class Store {
        public <T> T get(SettingKey<T> key) {
            return key.defaultValue;
        }
    }
}
