/*
 * Adapts an Android Handler to ActionScheduler by wrapping each action in a Runnable. The wrapper
 * is cached in a WeakHashMap and found again by action reference, so later calls reach the same
 * Runnable.
 */
package com.obdavex.countdown

import android.os.Handler
import java.util.WeakHashMap

class HandlerScheduler(private val handler: Handler) : ActionScheduler {
    private val callbacks = WeakHashMap<Runnable, () -> Unit>()

    // Reuses the Runnable already wrapping this action so it can later be removed from the handler
    @Synchronized
    private fun obtainRunnable(action: () -> Unit): Runnable {
        return callbacks.entries.firstOrNull { it.value === action }?.key
            ?: Runnable(action)
                    .also { callbacks[it] = action }
    }

    override fun post(action: () -> Unit) {
        handler.post(obtainRunnable(action))
    }

    override fun postDelayed(delay: Long, action: () -> Unit) {
        handler.postDelayed(obtainRunnable(action), delay)
    }

    /**
     * Removes the posted wrapper only when given the same action instance that was posted; any
     * other action gets a fresh wrapper that matches nothing.
     */
    override fun cancel(action: () -> Unit) {
        handler.removeCallbacks(obtainRunnable(action))
    }

    /**
     * Removes every pending callback and message on the handler, not only those posted through
     * this scheduler.
     */
    override fun clear() {
        handler.removeCallbacksAndMessages(null)
    }


}
