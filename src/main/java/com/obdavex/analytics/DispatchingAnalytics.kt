/*
 * A provider that ignores user properties and campaigns. Its proxy callback runs events through
 * AnnotationEventHandler with SOFT matching and a dispatcher that discards them, so only the
 * strict-mode checks have any effect.
 */
package com.obdavex.analytics

import com.obdavex.analytics.model.CampaignParams
import com.obdavex.analytics.model.User

class DispatchingAnalytics(strictMode: Boolean) : AnalyticsProvider {

    override fun setUserProperties(user: User?) {
    }

    override fun setUserEvent(campaign: CampaignParams?) {
    }

    private val handler = AnnotationEventHandler(
        strictMode = strictMode,
        analyticsProvider = this,
        eventDispatcher = NoOpEventDispatcher()
    )

    override fun createProxyCallback(): ProxyCallback = handler
}
