/*
 * Declares a single parameterless event, contact_support_opened, which targets the same four
 * analytics classes as most events in these trackers.
 */
package com.obdavex.analytics.tracking

import com.obdavex.analytics.TrackEvent
import com.obdavex.analytics.amplitude.AmplitudeAnalytics
import com.obdavex.analytics.appboy.AppboyAnalytics
import com.obdavex.analytics.appcenter.AppCenterAnalytics
import com.obdavex.analytics.appsflyer.AppsFlyerAnalytics

interface SupportTracker {
    @TrackEvent(
        "contact_support_opened",
        targetAnalytics = [
            AppboyAnalytics::class, AmplitudeAnalytics::class,
            AppsFlyerAnalytics::class, AppCenterAnalytics::class
        ]
    )
    /**
     * Takes no arguments, so callers need no context to report it.
     */
    fun openContactSupport()
}
