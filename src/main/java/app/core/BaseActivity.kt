package app.core

import android.app.Activity
import android.util.Size
import androidx.appcompat.app.AppCompatActivity

/** Base of every screen: the helpers that the screens call without a receiver. */
open class BaseActivity : AppCompatActivity() {

    /** Logs the string through the app's logger, e.g. `"FilePath=$path".log`. */
    val String.log: Unit
        get() = AppLog.log(this)

    fun showToast(message: String) {
        AppUtilsKt.showToast(this, message)
    }

    fun getPreviewSize(activity: Activity, cameras: List<CameraInfo>, portrait: Boolean): Size? =
        AppUtilsKt.getPreviewSize(activity, cameras, portrait)

    /** Hook for a screen to free what it holds (players, recorders) when it goes away. */
    open fun releaseResources() {
    }
}
