/*
 * Takes a loaded audio pack list, saves it as JSON in audio pack preferences under
 * userAudioPackList, then has the sample activity rebuild its recycler view.
 */
package app.core;

import com.google.gson.Gson;
import com.s.audiomixingdemo.ui.activity.AudioSampleActivity;

import java.util.ArrayList;

public final class AudioPackCallback<T> implements DataObserver {

    public final AudioSampleActivity activity;

    public AudioPackCallback(AudioSampleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object t) {
        ArrayList<?> audioPack = (ArrayList<?>) t;
        // Null or empty lists are ignored, so previously saved data and the current list stay as
        // they were.
        if (audioPack != null && audioPack.size() > 0) {
            AudioPackPreferences dataStore = new AudioPackPreferences(activity);
            dataStore.getEditor().putString("userAudioPackList", new Gson().toJson(audioPack)).apply();
            activity.setupRecyclerView();
        }
    }
}
