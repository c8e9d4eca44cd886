package com.obdavex.core.presentation.presenter

import com.obdavex.countdown.ActionScheduler
import kotlin.math.min

class RetryPolicy(
        private val retryAction: () -> Unit,
        private val uiHandler: ActionScheduler,
        private val maxRetries: Int,
        private val baseDelay: Long,
        val maxDelay: Long) {

    /**
     * Reset after data arrives; until then it counts every call, even past the limit.
     */
    private var retryCount = 0

    fun reset() {
        retryCount = 0
    }

    /**
     * Schedules [retryAction] after [nextDelay] (capped by [maxDelay]) unless the retry limit is exceeded;
     * a negative [maxRetries] means no limit.
     */
    fun scheduleRetry(nextDelay: Long = baseDelay * (retryCount + 1)) {
        retryCount++
        if (maxRetries < 0 || retryCount <= maxRetries) {
            val delay = min(nextDelay, maxDelay)
            // Cancelling first keeps at most one pending retry.
            uiHandler.cancel(retryAction)
            uiHandler.postDelayed(delay, retryAction)
        }
    }

    companion object
}
