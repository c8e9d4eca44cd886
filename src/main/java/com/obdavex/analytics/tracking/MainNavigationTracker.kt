/*
 * Declares parameterless events for the main navigation: the dashboard opening and clicks on
 * recent activity, notifications and preferences. Each targets the same four analytics classes, so
 * the interface holds only event names and targets.
 */
package com.obdavex.analytics.tracking

import com.obdavex.analytics.TrackEvent
import com.obdavex.analytics.amplitude.AmplitudeAnalytics
import com.obdavex.analytics.appboy.AppboyAnalytics
import com.obdavex.analytics.appcenter.AppCenterAnalytics
import com.obdavex.analytics.appsflyer.AppsFlyerAnalytics

interface MainNavigationTracker {
    @TrackEvent(
        "dashboard_opened",
        targetAnalytics = [
            AppboyAnalytics::class, AmplitudeAnalytics::class,
            AppsFlyerAnalytics::class, AppCenterAnalytics::class
        ]
    )
    /**
     * Records the dashboard opening. The other three methods record clicks rather than screens.
     */
    fun openDashboard()

    @TrackEvent(
        "recent_activity_clicked",
        targetAnalytics = [
            AppboyAnalytics::class, AmplitudeAnalytics::class,
            AppsFlyerAnalytics::class, AppCenterAnalytics::class
        ]
    )
    fun clickRecentActivity()

    @TrackEvent(
        "notifications_clicked",
        targetAnalytics = [
            AppboyAnalytics::class, AmplitudeAnalytics::class,
            AppsFlyerAnalytics::class, AppCenterAnalytics::class
        ]
    )
    fun clickNotifications()

    @TrackEvent(
        "preferences_clicked",
        targetAnalytics = [
            AppboyAnalytics::class, AmplitudeAnalytics::class,
            AppsFlyerAnalytics::class, AppCenterAnalytics::class
        ]
    )
    fun clickPreferences()
}
