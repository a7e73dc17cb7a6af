// Stand-in for the ads SDK's multi-window settings: on, through the system's own check.
package app.core;

public final class SdkSettings {
    public static final SettingKey<Boolean> MULTI_WINDOW_ENABLED = new SettingKey<>(true);
    public static final SettingKey<Boolean> USE_SYSTEM_API = new SettingKey<>(true);
    public static final SettingKey<Integer> THRESHOLD_MULTIPLIER = new SettingKey<>(1);
    public static final SettingKey<Boolean> SAMPLING_ENABLED = new SettingKey<>(false);
    public static final SettingKey<Boolean> SAMPLING_RATE = new SettingKey<>(false);
}
