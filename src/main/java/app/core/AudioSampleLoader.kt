package app.core

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** The sample packs kept from the server's last list; none before the first. */
class AudioSampleLoader(private val context: Context) {
    fun loadSamples(): ArrayList<AudioPack> {
        val json = AudioPackPreferences(context).preferences.getString("userAudioPackList", null)
            ?: return ArrayList()
        return Gson().fromJson(json, object : TypeToken<ArrayList<AudioPack>>() {}.type)
    }
}
