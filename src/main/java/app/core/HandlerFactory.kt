package app.core

import android.os.Build
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

internal object HandlerFactory {

    /**
     * Any throwable from building the main-thread handler, including reflective errors, leaves
     * this null instead of failing object initialization.
     */
    private val mainDispatcher: HandlerDispatcher? = try {
        createHandler(Looper.getMainLooper(), true).asCoroutineDispatcher()
    } catch (t: Throwable) {
        null
    }

    /**
     * Creates an Android [Handler] instance based on the [looper].
     *
     * If [isAsynchronous] is set, [Handler.createAsync] is used on API 28+;
     * below that the (Looper, Callback, Boolean) constructor is looked up
     * reflectively, falling back to a plain handler when it is missing.
     */
    @JvmStatic
    fun createHandler(looper: Looper, isAsynchronous: Boolean): Handler {
        return if (isAsynchronous) {
            if (Build.VERSION.SDK_INT >= 28) {
                val method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                // createAsync is static, so invoke gets a null receiver.
                val invoke = method.invoke(null, looper)
                invoke as Handler
            } else {
                // Only a missing constructor falls back to a plain handler; other reflective
                // exceptions reach the caller.
                try {
                    Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType
                    )
                        .newInstance(looper, null, true)
                } catch (ignored: NoSuchMethodException) {
                    // Constructor not available: use a plain handler.
                    Handler(looper)
                }
            }
        } else {
            Handler(looper)
        }
    }
}
