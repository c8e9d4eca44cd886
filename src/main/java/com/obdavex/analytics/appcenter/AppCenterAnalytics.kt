/*
 * Starts AppCenter with its Analytics service at construction and acts as a provider whose
 * annotated events go through AppCenterEventForwarder back to sendEvent. User properties and
 * campaign events are ignored here. Events are tracked under the name they were given, and their
 * params are strings only.
 */
package com.obdavex.analytics.appcenter

import android.app.Application
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.analytics.Analytics
import com.obdavex.analytics.AnalyticsProvider
import com.obdavex.analytics.AnnotationEventHandler
import com.obdavex.analytics.ProxyCallback
import com.obdavex.analytics.model.CampaignParams
import com.obdavex.analytics.model.User

class AppCenterAnalytics(
    app: Application,
    apiKey: String,
    strictMode: Boolean,
    internal val converter: AppCenterArgsConverter
) : AnalyticsProvider {

    /**
     * Uses the STRICT match strategy, while AppboyAnalytics uses SOFT.
     */
    private val core: ProxyCallback =
        AnnotationEventHandler(AnnotationEventHandler.MatchStrategy.STRICT, strictMode,
            this, AppCenterEventForwarder(this))

    init {
        AppCenter.start(app, apiKey, Analytics::class.java)
        // Verbose logging in strict mode, no logging otherwise
        AppCenter.setLogLevel(if (strictMode) 2 else 8)
    }

    override fun createProxyCallback(): ProxyCallback = core

    override fun setUserProperties(user: User?) {
        // No-op
    }

    override fun setUserEvent(campaign: CampaignParams?) {
        // No-op
    }

    internal fun sendEvent(eventName: String, params: Map<String, String>) {
        // Empty names are skipped. Unlike the Braze path, no naming rule is applied to the name.
        if (eventName.isNotEmpty()) {
            Analytics.trackEvent(eventName, params)
        }
    }
}
