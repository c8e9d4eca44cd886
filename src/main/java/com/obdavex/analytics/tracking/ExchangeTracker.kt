/*
 * Declares the exchange flow events, from opening the exchange through the amount and confirmation
 * screens to the confirmed exchange. The first event takes only the source currency, and the later
 * three take both currencies. All four target the same four analytics classes.
 */
package com.obdavex.analytics.tracking

import com.obdavex.analytics.EventParam
import com.obdavex.analytics.TrackEvent
import com.obdavex.analytics.amplitude.AmplitudeAnalytics
import com.obdavex.analytics.appboy.AppboyAnalytics
import com.obdavex.analytics.appcenter.AppCenterAnalytics
import com.obdavex.analytics.appsflyer.AppsFlyerAnalytics

interface ExchangeTracker {
    @TrackEvent(
        "exchange_opened",
        targetAnalytics = [
            AppboyAnalytics::class, AmplitudeAnalytics::class,
            AppsFlyerAnalytics::class, AppCenterAnalytics::class
        ]
    )
    fun openExchange(@EventParam("acc_currency_from") accCurrencyFrom: String)

    @TrackEvent(
        "exchange_amount_opened",
        targetAnalytics = [
            AppboyAnalytics::class, AmplitudeAnalytics::class,
            AppsFlyerAnalytics::class, AppCenterAnalytics::class
        ]
    )
    /**
     * The target currency comes first and the source second, so positional callers must pass the
     * target before the source. Named arguments prevent swapping them.
     */
    fun openExchangeAmount(@EventParam("acc_currency_to") accCurrencyTo: String, @EventParam("acc_currency_from") accCurrencyFrom: String)

    @TrackEvent(
        "exchange_confirmation_opened",
        targetAnalytics = [
            AppboyAnalytics::class, AmplitudeAnalytics::class,
            AppsFlyerAnalytics::class, AppCenterAnalytics::class
        ]
    )
    fun openExchangeConfirmation(@EventParam("acc_currency_to") accCurrencyTo:
                                 String, @EventParam("acc_currency_from") accCurrencyFrom: String)

    @TrackEvent(
        "exchange_confirmed",
        targetAnalytics = [
            AppboyAnalytics::class, AmplitudeAnalytics::class,
            AppsFlyerAnalytics::class, AppCenterAnalytics::class
        ]
    )
    /**
     * Uses the same parameter order as the two methods above. The event name exchange_confirmed
     * marks the final step.
     */
    fun confirmExchange(@EventParam("acc_currency_to") accCurrencyTo:
                                 String, @EventParam("acc_currency_from") accCurrencyFrom: String)
}
