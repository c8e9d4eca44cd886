/*
 * Declares the card-linking analytics events as bodiless, parameterless methods. Each is tagged by
 * TrackEvent with an event name and the same four analytics targets. The event name lives in the
 * TrackEvent string, not in the method name, so a method can be renamed without changing its
 * event.
 */
package com.obdavex.analytics.tracking

import com.obdavex.analytics.TrackEvent
import com.obdavex.analytics.amplitude.AmplitudeAnalytics
import com.obdavex.analytics.appboy.AppboyAnalytics
import com.obdavex.analytics.appcenter.AppCenterAnalytics
import com.obdavex.analytics.appsflyer.AppsFlyerAnalytics

interface LinkCardTracker {

    @TrackEvent("link_new_card_opened", targetAnalytics = [
        AppboyAnalytics::class, AmplitudeAnalytics::class, AppsFlyerAnalytics::class, AppCenterAnalytics::class])
    fun trackLinkNewCardOpened()

    @TrackEvent("link_new_card_scan_opened", targetAnalytics = [
        AppboyAnalytics::class, AmplitudeAnalytics::class, AppsFlyerAnalytics::class, AppCenterAnalytics::class])
    fun trackLinkNewCardScanOpened()

    /**
     * Unlike most events in this interface, this one has no link_card or link_new_card prefix, so
     * a search by prefix misses it.
     */
    @TrackEvent("confirmation_failed_opened", targetAnalytics = [
        AppboyAnalytics::class, AmplitudeAnalytics::class, AppsFlyerAnalytics::class, AppCenterAnalytics::class])
    fun trackConfirmationFailedOpened()

    @TrackEvent("link_card_enter_manually_opened", targetAnalytics = [
        AppboyAnalytics::class, AmplitudeAnalytics::class, AppsFlyerAnalytics::class, AppCenterAnalytics::class])
    fun trackLinkCardEnterManuallyOpened()

    @TrackEvent("confirm_card_opened", targetAnalytics = [
        AppboyAnalytics::class, AmplitudeAnalytics::class, AppsFlyerAnalytics::class, AppCenterAnalytics::class])
    fun trackConfirmCardOpened()

    @TrackEvent("link_card_address_confirm", targetAnalytics = [
        AppboyAnalytics::class, AmplitudeAnalytics::class, AppsFlyerAnalytics::class, AppCenterAnalytics::class])
    fun trackLinkCardAddressConfirm()

}
