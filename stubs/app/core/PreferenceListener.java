// Stand-in for the ads SDK's preference listener: told of each change with the file's name.
package app.core;

import android.content.SharedPreferences;

public interface PreferenceListener {
    void onPreferenceChanged(SharedPreferences preferences, String prefName, String key);
}
