/*
 * Declares the country-selection analytics events as bodiless methods. Each is tagged by
 * TrackEvent with its event name and the analytics classes it targets, here always the same four.
 * None takes parameters, so each event carries only its name.
 */
package com.obdavex.analytics.tracking

import com.obdavex.analytics.TrackEvent
import com.obdavex.analytics.amplitude.AmplitudeAnalytics
import com.obdavex.analytics.appboy.AppboyAnalytics
import com.obdavex.analytics.appcenter.AppCenterAnalytics
import com.obdavex.analytics.appsflyer.AppsFlyerAnalytics

interface CountryTracker {

    @TrackEvent("set_country_opened", targetAnalytics = [
        AppboyAnalytics::class, AmplitudeAnalytics::class, AppsFlyerAnalytics::class, AppCenterAnalytics::class])
    fun trackSetCountryOpened()

    /**
     * Accepting a limited country and accepting a sanctioned country are separate events, so each
     * can be counted on its own.
     */
    @TrackEvent("limited_country_accepted", targetAnalytics = [
        AppboyAnalytics::class, AmplitudeAnalytics::class, AppsFlyerAnalytics::class, AppCenterAnalytics::class])
    fun trackLimitedCountryAccepted()

    @TrackEvent("sanctioned_country_accepted", targetAnalytics = [
        AppboyAnalytics::class, AmplitudeAnalytics::class, AppsFlyerAnalytics::class, AppCenterAnalytics::class])
    fun trackSanctionedCountryAccepted()

    @TrackEvent("profile_user_country_change", targetAnalytics = [
        AppboyAnalytics::class, AmplitudeAnalytics::class, AppsFlyerAnalytics::class, AppCenterAnalytics::class])
    fun trackProfileUserCountryChange()
}
