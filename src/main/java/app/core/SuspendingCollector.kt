package app.core

import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@Suppress("UNCHECKED_CAST")
internal open class SuspendingCollector<T>(context: CollectorContext, active: Boolean) : BaseCollector<T>(context, active) {
    override suspend fun collectSuspending(): T? {
        while (true) {
            when (val item: Any? = poll()) {
                !is Pending<*> -> {
                    // A closed state rethrows its cause instead of returning a value.
                    if (item is Closed) throw item.closeCause
                    return unwrapState(item) as? T
                }
                else -> {
                    // A negative result restarts the loop with a fresh poll.
                    if (tryPrepare(item) < 0) continue
                    // Suspends until the pending state completes and resumes with its result
                    return suspendCoroutineUninterceptedOrReturn<T?> { caller ->
                        val continuation = CollectorCore.AwaitContinuation(caller.intercepted(), this)
                        val handle = subscribe(
                            false,
                            true,
                            CollectorReceiver(this, continuation)
                        )
                        // Disposes the subscription if the caller is cancelled while suspended.
                        continuation.invokeOnCancellation(DisposeHandler(handle))
                        continuation.getResult()
                    }
                }
            }
        }
    }
}
