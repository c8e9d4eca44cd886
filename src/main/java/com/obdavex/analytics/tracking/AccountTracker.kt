/*
 * Declares account screen analytics events as annotated interface methods. Each method names one
 * event and the four analytics classes it targets, and each parameter names the key its value is
 * reported under.
 */
package com.obdavex.analytics.tracking

import com.obdavex.analytics.EventParam
import com.obdavex.analytics.TrackEvent
import com.obdavex.analytics.amplitude.AmplitudeAnalytics
import com.obdavex.analytics.appboy.AppboyAnalytics
import com.obdavex.analytics.appcenter.AppCenterAnalytics
import com.obdavex.analytics.appsflyer.AppsFlyerAnalytics

interface AccountTracker {
    @TrackEvent(
        "account_details_opened",
        targetAnalytics = [
            AppboyAnalytics::class, AmplitudeAnalytics::class,
            AppsFlyerAnalytics::class, AppCenterAnalytics::class
        ]
    )
    fun openAccountDetails(@EventParam("acc_currency") accCurrency: String)

    @TrackEvent(
        "activate_wallet_address",
        targetAnalytics = [
            AppboyAnalytics::class, AmplitudeAnalytics::class,
            AppsFlyerAnalytics::class, AppCenterAnalytics::class
        ]
    )
    /**
     * Uses the same acc_currency key as openAccountDetails, so both events can be grouped by the
     * same currency value.
     */
    fun activateWalletAddress(@EventParam("acc_currency") accCurrency: String)
}
