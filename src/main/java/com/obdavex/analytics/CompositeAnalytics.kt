/*
 * Sends user properties and campaign data to each provider in a non-empty set, in the set's
 * iteration order. On construction it replays any campaign stored in AnalyticsStorage to all
 * modules. createProxyCallback returns a MultiProviderHandler that forwards proxied calls to every
 * module.
 */
package com.obdavex.analytics

import com.obdavex.analytics.model.CampaignParams
import com.obdavex.analytics.model.User
import com.obdavex.utils.ErrorLogger

class CompositeAnalytics(
        private val analyticsPreferences: AnalyticsStorage,
        val modules: Set<AnalyticsProvider>
) : AnalyticsProvider {

    override fun createProxyCallback(): ProxyCallback  = MultiProviderHandler(this)

    init {
        if (modules.isEmpty())
            throw IllegalArgumentException("you should have at least one analytics provider")

        initFromPreferences()
    }

    private fun initFromPreferences() {
        try {
            val utm = analyticsPreferences.utm
            if (utm != null) {
                setUserEvent(utm)
                // The stored campaign is cleared only after every module has accepted it. If a
                // module throws, the error is reported and the campaign stays stored for the next
                // construction.
                analyticsPreferences.clearUtm()
            }
        } catch (e: Exception) {
            ErrorLogger.reportException(e)
        }
    }

    override fun setUserProperties(user: User?) {
        modules.forEach { it.setUserProperties(user) }
    }

    override fun setUserEvent(campaign: CampaignParams?) {
        modules.forEach { it.setUserEvent(campaign) }
    }
}
