package core;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.BasePreferences;

/** The app's own settings: how often it was started and whether consent was stored. */
public final class AppPrefs extends BasePreferences {
    public final Context context;

    public AppPrefs(Context context) {
        this.context = context;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public String getClassName() {
        return AppPrefs.class.getName();
    }

    public SharedPreferences.Editor editor() {
        return getEditor();
    }

    public int getLaunchCount() {
        return getPreferences().getInt("appCountPref", 0);
    }
}
