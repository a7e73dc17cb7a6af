package app.core

import androidx.lifecycle.Observer
import com.s.audiomixingdemo.ui.activity.AudioSampleActivity

/** Shows a failed pack list request as the network error dialog, whose Retry asks again. */
class ErrorObserver(private val activity: AudioSampleActivity) : Observer<NetworkError> {
    override fun onChanged(error: NetworkError?) {
        if (error == null) return
        DialogPresenter(activity).showNetworkErrorDialog(error, object : ConfirmListener {
            override fun onConfirm() {
                activity.getViewModel().requestMusicApi()
            }
        })
    }
}
