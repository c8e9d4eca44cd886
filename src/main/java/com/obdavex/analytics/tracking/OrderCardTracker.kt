/*
 * Declares the card-ordering analytics events as bodiless methods, each tagged by TrackEvent with
 * an event name and four analytics targets. The opening event records where the flow started
 * through an OrderCardSource. The two later steps each carry a currency string.
 */
package com.obdavex.analytics.tracking

import com.obdavex.analytics.EventParam
import com.obdavex.analytics.TextProvider
import com.obdavex.analytics.TrackEvent
import com.obdavex.analytics.amplitude.AmplitudeAnalytics
import com.obdavex.analytics.appboy.AppboyAnalytics
import com.obdavex.analytics.appcenter.AppCenterAnalytics
import com.obdavex.analytics.appsflyer.AppsFlyerAnalytics

interface OrderCardTracker {

    @TrackEvent("order_card_open", targetAnalytics = [
        AppboyAnalytics::class, AmplitudeAnalytics::class, AppsFlyerAnalytics::class, AppCenterAnalytics::class])
    fun trackOrderCardOpen(@EventParam("position") param: OrderCardSource)

    @TrackEvent("order_card_delivery_address_opened", targetAnalytics = [
        AppboyAnalytics::class, AmplitudeAnalytics::class, AppsFlyerAnalytics::class, AppCenterAnalytics::class])
    /**
     * Takes a raw String under acc_currency, so nothing restricts its values, unlike the
     * enum-typed position.
     */
    fun trackOrderCardDeliveryAddressOpened(@EventParam("acc_currency") param: String)

    @TrackEvent("order_card_confirm_opened", targetAnalytics = [
        AppboyAnalytics::class, AmplitudeAnalytics::class, AppsFlyerAnalytics::class, AppCenterAnalytics::class])
    fun trackOrderCardConfirmOpened(@EventParam("card_currency") param: String)

    /**
     * Each source's text is its lowercase name; for example, CARD_LIST gives "card_list".
     */
    enum class OrderCardSource(private val analyticsName: String) : TextProvider {
        DASHBOARD("dashboard"),
        ACCOUNTS("accounts"),
        CARD_LIST("card_list"),
        DEEPLINK("deeplink"),
        REWARDS("rewards");

        override val text get() = analyticsName
    }

}
