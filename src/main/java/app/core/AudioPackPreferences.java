package app.core;

import android.content.Context;

/** Where the sample packs from the server are kept ("userAudioPackList", JSON). */
public final class AudioPackPreferences extends BasePreferences {
    public final Context context;

    public AudioPackPreferences(Context context) {
        this.context = context;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public String getClassName() {
        return AudioPackPreferences.class.getName();
    }
}
