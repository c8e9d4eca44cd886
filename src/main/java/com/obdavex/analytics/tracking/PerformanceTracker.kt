/*
 * Declares timing, network and support-error events that target only AppCenterAnalytics. Timing
 * methods take a single Long under time. Network methods take a NestedMapSource, which has no
 * @EventParam key, and two of them also take a url.
 */
package com.obdavex.analytics.tracking

import com.obdavex.analytics.EventParam
import com.obdavex.analytics.NestedMapSource
import com.obdavex.analytics.TrackEvent
import com.obdavex.analytics.appcenter.AppCenterAnalytics

interface PerformanceTracker {
    //Performance
    @TrackEvent(name = "app_cold_start", targetAnalytics = [AppCenterAnalytics::class])
    fun trackAppColdStart(@EventParam("time") time: Long)

    /**
     * The four cold-start events share the time key and differ only in the name suffix.
     */
    @TrackEvent(name = "app_cold_start_to_splash", targetAnalytics = [AppCenterAnalytics::class])
    fun trackAppColdStartToSplash(@EventParam("time") time: Long)

    @TrackEvent(name = "app_cold_start_to_login", targetAnalytics = [AppCenterAnalytics::class])
    fun trackAppColdStartToLogin(@EventParam("time") time: Long)

    @TrackEvent(name = "app_cold_start_to_dashboard", targetAnalytics = [AppCenterAnalytics::class])
    fun trackAppColdStartToDashboard(@EventParam("time") time: Long)

    /**
     * Only this event and notifications_initial_load_time set isEnabled = false; every other event
     * in the file leaves it out.
     */
    @TrackEvent(name = "accounts_initial_load_time", targetAnalytics = [AppCenterAnalytics::class], isEnabled = false)
    fun trackAccountsInitialLoadTime(@EventParam("time") time: Long)

    @TrackEvent(name = "notifications_initial_load_time", targetAnalytics = [AppCenterAnalytics::class], isEnabled = false)
    fun trackNotificationsInitialLoadTime(@EventParam("time") time: Long)

    //Network
    @TrackEvent(name = "rate_limiter", targetAnalytics = [AppCenterAnalytics::class])
    fun trackRateLimiter(@EventParam("url") url: String, source: NestedMapSource<Any>)

    /**
     * Takes only a NestedMapSource, with no url. It uses a star projection, whereas
     * trackRateLimiter and trackSuspiciousApiActivity use Any.
     */
    @TrackEvent(name = "network_activity", targetAnalytics = [AppCenterAnalytics::class])
    fun trackNetworkActivity(source: NestedMapSource<*>)

    /**
     * Has the same shape as trackRateLimiter: a url key plus an unannotated NestedMapSource.
     */
    @TrackEvent(name = "suspicious_api_activity", targetAnalytics = [AppCenterAnalytics::class])
    fun trackSuspiciousApiActivity(@EventParam("url") url: String, source: NestedMapSource<Any>)

    //Zendesk
    @TrackEvent(name = "zendesk_error", targetAnalytics = [AppCenterAnalytics::class])
    fun trackZendeskError(@EventParam("reason") reason: String, @EventParam("network_error") networkError: Boolean, @EventParam("status_code") statusCode: Int)
}
