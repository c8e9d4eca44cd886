/*
 * Declares a single parameterless rewards analytics event, tagged by TrackEvent with its name and
 * the four analytics classes it targets.
 */
package com.obdavex.analytics.tracking

import com.obdavex.analytics.TrackEvent
import com.obdavex.analytics.amplitude.AmplitudeAnalytics
import com.obdavex.analytics.appboy.AppboyAnalytics
import com.obdavex.analytics.appsflyer.AppsFlyerAnalytics
import com.obdavex.analytics.appcenter.AppCenterAnalytics

interface RewardsTracker {

    @TrackEvent("rewards_opened", targetAnalytics = [
        AppboyAnalytics::class, AmplitudeAnalytics::class, AppsFlyerAnalytics::class, AppCenterAnalytics::class])
    fun trackRewardsOpened()

}
