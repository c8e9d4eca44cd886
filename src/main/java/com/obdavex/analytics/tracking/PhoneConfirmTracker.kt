/*
 * Declares the phone-confirmation analytics events as bodiless, parameterless methods tagged by
 * TrackEvent. Unlike most trackers here, both events target only Appboy, Amplitude and AppsFlyer
 * and leave out AppCenterAnalytics.
 */
package com.obdavex.analytics.tracking

import com.obdavex.analytics.TrackEvent
import com.obdavex.analytics.amplitude.AmplitudeAnalytics
import com.obdavex.analytics.appboy.AppboyAnalytics
import com.obdavex.analytics.appsflyer.AppsFlyerAnalytics

interface PhoneConfirmTracker {

    @TrackEvent("phone_confirm_open", targetAnalytics = [
        AppboyAnalytics::class, AmplitudeAnalytics::class, AppsFlyerAnalytics::class])
    fun trackPhoneConfirmOpen()

    @TrackEvent("phone_confirm_resend_sms_clicked", targetAnalytics = [
        AppboyAnalytics::class, AmplitudeAnalytics::class, AppsFlyerAnalytics::class])
    fun trackPhoneConfirmResendSmsClicked()
}
