package app.core

import com.arthenica.mobileffmpeg.Statistics
import com.arthenica.mobileffmpeg.StatisticsCallback

/**
 * Progress of one step of the effect chain: each of the [stepCount] steps owns [stepShare] percent,
 * [stepIndex] steps are done, and the running step has reached statistics.time of [totalSeconds].
 */
class FilterConfig(
    private val totalSeconds: Float,
    private val stepCount: Int,
    private val stepShare: Int,
    private val stepIndex: Int,
    private val listener: ProgressListener
) : StatisticsCallback {
    override fun apply(statistics: Statistics) {
        val done = if (totalSeconds > 0) (statistics.time / (totalSeconds * 1000f)).coerceIn(0f, 1f) else 0f
        listener.onProgress((stepIndex.coerceAtMost(stepCount) * stepShare + done * stepShare).coerceAtMost(100f))
    }
}
