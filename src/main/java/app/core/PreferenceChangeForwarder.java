/*
 * Relays a change in one named preferences file to every listener of a shared registry. Each call
 * carries the file's name along with the changed key, so one listener can serve several files.
 */
package app.core;

import android.content.SharedPreferences;

public final class PreferenceChangeForwarder implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final PreferenceRegistry registry;
    public final String prefName;

    public PreferenceChangeForwarder(PreferenceRegistry registry, String prefName) {
        this.registry = registry;
        this.prefName = prefName;
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        PreferenceRegistry sessionManager = this.registry;
        String name = this.prefName;
        // The listener list is walked while holding the registry's monitor, so every listener call
        // runs inside that lock.
        synchronized (sessionManager) {
            for (PreferenceListener listener : sessionManager.listeners) {
                listener.onPreferenceChanged(sharedPreferences, name, key);
            }
        }
    }
}
