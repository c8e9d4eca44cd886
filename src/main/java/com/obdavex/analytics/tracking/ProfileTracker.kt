/*
 * Declares the profile analytics events as bodiless methods, each tagged by TrackEvent with an
 * event name and the same four analytics targets. Only the reference currency choice carries a
 * parameter.
 */
package com.obdavex.analytics.tracking

import com.obdavex.analytics.EventParam
import com.obdavex.analytics.TrackEvent
import com.obdavex.analytics.amplitude.AmplitudeAnalytics
import com.obdavex.analytics.appboy.AppboyAnalytics
import com.obdavex.analytics.appcenter.AppCenterAnalytics
import com.obdavex.analytics.appsflyer.AppsFlyerAnalytics

interface ProfileTracker {

    @TrackEvent("profile_view_opened", targetAnalytics = [
        AppboyAnalytics::class, AmplitudeAnalytics::class, AppsFlyerAnalytics::class, AppCenterAnalytics::class])
    fun trackProfileViewOpened()

    @TrackEvent("profile_ref_currency_chosen", targetAnalytics = [
        AppboyAnalytics::class, AmplitudeAnalytics::class, AppsFlyerAnalytics::class, AppCenterAnalytics::class])
    /**
     * The currency is a free String under the key currency, so any value the caller passes is
     * accepted.
     */
    fun trackProfileRefCurrencyChosen(@EventParam("currency") currency: String)

    @TrackEvent("profile_update", targetAnalytics = [
        AppboyAnalytics::class, AmplitudeAnalytics::class, AppsFlyerAnalytics::class, AppCenterAnalytics::class])
    fun trackProfileUpdate()
}
