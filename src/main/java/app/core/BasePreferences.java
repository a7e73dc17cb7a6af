package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/** Shared preferences of one store, in a file named after the store's class. */
public abstract class BasePreferences {
    public abstract Context getContext();

    public abstract String getClassName();

    public SharedPreferences getPreferences() {
        return getContext().getSharedPreferences(getClassName(), Context.MODE_PRIVATE);
    }

    public SharedPreferences.Editor getEditor() {
        return getPreferences().edit();
    }
}
