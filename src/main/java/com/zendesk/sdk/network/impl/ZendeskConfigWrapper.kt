/*
 * Fronts ZendeskConfig so that each public call first delegates unchanged and then makes sure the
 * config's helper is wrapped for performance tracking. Because the wrap step returns early once a
 * wrapper is in place, repeating it after every call adds no further layers.
 */
package com.zendesk.sdk.network.impl

import android.content.Context
import com.obdavex.analytics.tracking.PerformanceTracker
import com.zendesk.sdk.model.access.Identity
import com.zendesk.sdk.model.push.PushRegistrationResponse
import com.zendesk.sdk.model.request.CustomField
import com.zendesk.service.ZendeskCallback

internal class ZendeskConfigWrapper(
    private val performanceTracker: PerformanceTracker,
    private val zendeskConfig: ZendeskConfig
) {
    /**
     * Runs after each delegated call, not before, so the call being made still uses whichever
     * helper the config held beforehand, and only later calls go through the wrapper.
     */
    private fun wrapConfigHelperIfNeeded() {
        zendeskConfig.wrapConfigHelperIfNeeded(performanceTracker)
    }

    fun disablePush(identifier: String, callback: ZendeskCallback<Void>?) {
        zendeskConfig.disablePush(identifier, callback)
        wrapConfigHelperIfNeeded()
    }

    fun enablePushWithIdentifier(
        identifier: String,
        callback: ZendeskCallback<PushRegistrationResponse>?
    ) {
        zendeskConfig.enablePushWithIdentifier(identifier, callback)
        wrapConfigHelperIfNeeded()
    }

    fun init(context: Context, zendeskUrl: String, applicationId: String, oauthClientId: String) {
        zendeskConfig.init(context, zendeskUrl, applicationId, oauthClientId)
        wrapConfigHelperIfNeeded()
    }

    fun setCustomFields(customFields: List<CustomField>) {
        zendeskConfig.setCustomFields(customFields)
        wrapConfigHelperIfNeeded()
    }

    fun setIdentity(identity: Identity?) {
        zendeskConfig.setIdentity(identity)
        wrapConfigHelperIfNeeded()
    }
}
