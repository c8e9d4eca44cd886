/*
 * Declares the send-crypto flow events: opening the send screen, scanning a QR code, pasting an
 * address and confirming the send. All four target the same four analytics classes, and three of
 * them report the account currency under acc_currency.
 */
package com.obdavex.analytics.tracking

import com.obdavex.analytics.EventParam
import com.obdavex.analytics.TrackEvent
import com.obdavex.analytics.amplitude.AmplitudeAnalytics
import com.obdavex.analytics.appboy.AppboyAnalytics
import com.obdavex.analytics.appcenter.AppCenterAnalytics
import com.obdavex.analytics.appsflyer.AppsFlyerAnalytics

interface SendTracker {
    @TrackEvent(
        "send_crypto_opened",
        targetAnalytics = [
            AppboyAnalytics::class, AmplitudeAnalytics::class,
            AppsFlyerAnalytics::class, AppCenterAnalytics::class
        ]
    )
    fun openSendCrypto(@EventParam("acc_currency") accCurrency: String)

    @TrackEvent(
        "send_scan_qr",
        targetAnalytics = [
            AppboyAnalytics::class, AmplitudeAnalytics::class,
            AppsFlyerAnalytics::class, AppCenterAnalytics::class
        ]
    )
    fun scanSendQr(@EventParam("acc_currency") accCurrency: String)

    @TrackEvent(
        "send_paste_address_clicked",
        targetAnalytics = [
            AppboyAnalytics::class, AmplitudeAnalytics::class,
            AppsFlyerAnalytics::class, AppCenterAnalytics::class
        ]
    )
    /**
     * Takes no currency, unlike the other three send events, so this event alone cannot split
     * pasted-address clicks by account currency.
     */
    fun clickSendPasteAddress()

    @TrackEvent(
        "send_confirmed",
        targetAnalytics = [
            AppboyAnalytics::class, AmplitudeAnalytics::class,
            AppsFlyerAnalytics::class, AppCenterAnalytics::class
        ]
    )
    /**
     * Reports the currency under the same acc_currency key as openSendCrypto and scanSendQr, so
     * events from a single send can share one currency value.
     */
    fun confirmSend(@EventParam("acc_currency") accCurrency: String)
}
