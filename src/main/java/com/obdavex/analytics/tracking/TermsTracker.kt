/*
 * Declares the terms-and-conditions analytics events for opening and for accepting. Both are
 * bodiless, parameterless methods, each tagged by TrackEvent with its event name and the same four
 * analytics targets.
 */
package com.obdavex.analytics.tracking

import com.obdavex.analytics.TrackEvent
import com.obdavex.analytics.amplitude.AmplitudeAnalytics
import com.obdavex.analytics.appboy.AppboyAnalytics
import com.obdavex.analytics.appcenter.AppCenterAnalytics
import com.obdavex.analytics.appsflyer.AppsFlyerAnalytics

interface TermsTracker {

    @TrackEvent("t_and_c_accepted", targetAnalytics = [
        AppboyAnalytics::class, AmplitudeAnalytics::class, AppsFlyerAnalytics::class, AppCenterAnalytics::class])
    fun trackTAndCAccepted()

    @TrackEvent("t_and_c_opened", targetAnalytics = [
        AppboyAnalytics::class, AmplitudeAnalytics::class, AppsFlyerAnalytics::class, AppCenterAnalytics::class])
    fun trackTAndCOpened()

}
