/*
 * Adapts the Branch API to the analytics provider contract. Strict mode turns on Branch debug
 * logging and is passed to an annotation-based event handler whose dispatcher is a
 * BranchEventListener bound back to this tracker. That listener calls setUserProperties and
 * logEvent, so identity, request metadata and events all end up on the injected BranchApi.
 */
package com.obdavex.analytics.branch

import com.obdavex.analytics.AnalyticsProvider
import com.obdavex.analytics.AnnotationEventHandler
import com.obdavex.analytics.ProxyCallback
import com.obdavex.analytics.model.CampaignParams
import com.obdavex.analytics.model.User

class BranchTracker internal constructor(
    strictMode: Boolean,
    private val branch: BranchApi,
    internal val converter: EventParamsMapper,
    private val branchNamingRule: BranchNamingRule
) : AnalyticsProvider {

    /**
     * Built once during construction, so debug mode is enabled before any event can be dispatched.
     */
    private val analytics: ProxyCallback = run {
        if (strictMode) {
            branch.enableDebugMode()
        }

        val eventHandler = AnnotationEventHandler(
            AnnotationEventHandler.MatchStrategy.SOFT,
            strictMode,
            this,
            BranchEventListener(this)
        )
        eventHandler
    }

    override fun createProxyCallback(): ProxyCallback = analytics

    override fun setUserEvent(campaignParams: CampaignParams?) {
        /*nop*/
    }

    /**
     * A user with a non-null id is identified and its params become request metadata. A null user
     * or a null id logs out instead.
     */
    override fun setUserProperties(user: User?) {
        user?.id?.let {
            branch.identify(it)
            applyProperties(user.params)
        } ?: run {
            branch.logout()
        }
    }

    private fun applyProperties(params: Map<String, String>) {
        for (e in params) {
            val key = e.key
            val value = e.value
            branch.addRequestMetadata(key, value)
        }
    }

    internal fun logEvent(eventName: String, params: Map<String, Any?>) {
        // Each value goes through toString, so a null value is sent as the text "null".
        val branchParams = params.entries.map { e -> Pair(e.key, e.value.toString()) }
        branch.logBranchEvent(eventName, branchParams)
    }
}
