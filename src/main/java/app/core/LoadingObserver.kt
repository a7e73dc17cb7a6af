package app.core

import android.view.View
import androidx.lifecycle.Observer
import com.s.audiomixingdemo.ui.activity.AudioSampleActivity
import com.xssmusic.audio.video.mixer.R

/** Shows the loading indicator while the pack list loads. */
class LoadingObserver(private val activity: AudioSampleActivity) : Observer<Boolean> {
    override fun onChanged(loading: Boolean?) {
        activity.findViewById<View>(R.id.pbLoading)?.visibility = if (loading == true) View.VISIBLE else View.GONE
    }
}
