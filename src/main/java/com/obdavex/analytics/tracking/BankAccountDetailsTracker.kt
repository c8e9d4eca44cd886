/*
 * Declares bank account details events: opening the details, tagged with where they were opened
 * from, and sharing them. Both events report the account currency under acc_currency and target
 * the same four analytics classes.
 */
package com.obdavex.analytics.tracking

import com.obdavex.analytics.EventParam
import com.obdavex.analytics.TextProvider
import com.obdavex.analytics.TrackEvent
import com.obdavex.analytics.amplitude.AmplitudeAnalytics
import com.obdavex.analytics.appboy.AppboyAnalytics
import com.obdavex.analytics.appcenter.AppCenterAnalytics
import com.obdavex.analytics.appsflyer.AppsFlyerAnalytics

interface BankAccountDetailsTracker {
    @TrackEvent(
        "bank_account_details_opened",
        targetAnalytics = [
            AppboyAnalytics::class, AmplitudeAnalytics::class,
            AppsFlyerAnalytics::class, AppCenterAnalytics::class
        ]
    )
    /**
     * position is the first parameter, so positional calls pass the BankAccountDetailsPosition
     * before the currency string.
     */
    fun openBankAccountDetails(
        @EventParam("position") position: BankAccountDetailsPosition,
        @EventParam("acc_currency") accCurrency: String
    )

    @TrackEvent(
        "bank_account_details_share",
        targetAnalytics = [
            AppboyAnalytics::class, AmplitudeAnalytics::class,
            AppsFlyerAnalytics::class, AppCenterAnalytics::class
        ]
    )
    fun shareBankAccountDetails(@EventParam("acc_currency") accCurrency: String)

    /**
     * ADD_FUNDS and ACCOUNT are the two origins that position can report, as add_funds or account.
     */
    enum class BankAccountDetailsPosition(override val text: String): TextProvider {
        ADD_FUNDS("add_funds"),
        ACCOUNT("account")
    }
}
