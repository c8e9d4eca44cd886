/*
 * Forwards results to an optional inner callback and, on errors, also reports the failure to a
 * PerformanceTracker, while successes are forwarded without any tracking.
 */
package com.zendesk.sdk.network.impl

import com.obdavex.analytics.tracking.PerformanceTracker
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback

internal class ZendeskCallbackWrapper(
    private val zendeskCallback: ZendeskCallback<Any>? = null,
    private val performanceTracker: PerformanceTracker
) : ZendeskCallback<Any>() {
    override fun onError(errorResponse: ErrorResponse?) {
        zendeskCallback?.onError(errorResponse)
        // A null error is still forwarded to the inner callback but is not tracked.
        errorResponse?.let {
            performanceTracker.trackZendeskError(it.reason, it.isNetworkError, it.status)
        }
    }

    override fun onSuccess(result: Any?) {
        zendeskCallback?.onSuccess(result)
    }
}
