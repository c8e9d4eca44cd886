/*
 * Declares the add-funds flow events: opening the screen, the amount and confirm steps, and the
 * card top-up and withdraw clicks. Every event targets the same four analytics classes. The nested
 * AddFundsType enum supplies the text for the type parameter of the two step events.
 */
package com.obdavex.analytics.tracking

import com.obdavex.analytics.EventParam
import com.obdavex.analytics.TextProvider
import com.obdavex.analytics.TrackEvent
import com.obdavex.analytics.amplitude.AmplitudeAnalytics
import com.obdavex.analytics.appboy.AppboyAnalytics
import com.obdavex.analytics.appcenter.AppCenterAnalytics
import com.obdavex.analytics.appsflyer.AppsFlyerAnalytics
import com.obdavex.model.currency.Currency

interface AddFundsTracker {
    @TrackEvent(
        "add_funds_opened",
        targetAnalytics = [
            AppboyAnalytics::class, AmplitudeAnalytics::class,
            AppsFlyerAnalytics::class, AppCenterAnalytics::class
        ]
    )
    fun openAddFunds(@EventParam("acc_currency_from") accCurrencyFrom: String)

    @TrackEvent(
        "add_funds_amount_opened",
        targetAnalytics = [
            AppboyAnalytics::class, AmplitudeAnalytics::class,
            AppsFlyerAnalytics::class, AppCenterAnalytics::class
        ]
    )
    /**
     * accCurrencyFrom defaults to null but comes before the required accCurrencyTo. A caller that
     * leaves it out must therefore pass accCurrencyTo by name, e.g.
     * addFundsAmountOpened(AddFundsType.EXTERNAL_CARD, accCurrencyTo = "EUR"). Kotlin does not let
     * overriding methods redeclare this default.
     */
    fun addFundsAmountOpened(
        @EventParam("type") type: AddFundsType,
        @EventParam("acc_currency_from") accCurrencyFrom: String? = null,
        @EventParam("acc_currency_to") accCurrencyTo: String
    )

    @TrackEvent(
        "add_funds_confirm_opened",
        targetAnalytics = [
            AppboyAnalytics::class, AmplitudeAnalytics::class,
            AppsFlyerAnalytics::class, AppCenterAnalytics::class
        ]
    )
    /**
     * Has the same parameter list and defaults as addFundsAmountOpened, so the same named-argument
     * rule applies when accCurrencyFrom is left out.
     */
    fun addFundsConfirmOpened(
        @EventParam("type") type: AddFundsType,
        @EventParam("acc_currency_from") accCurrencyFrom: String? = null,
        @EventParam("acc_currency_to") accCurrencyTo: String
    )

    @TrackEvent(
        "add_funds_to_card_clicked",
        targetAnalytics = [
            AppboyAnalytics::class, AmplitudeAnalytics::class,
            AppsFlyerAnalytics::class, AppCenterAnalytics::class
        ]
    )
    /**
     * Takes a Currency model rather than a String, unlike the first three methods in this
     * interface, so callers pass the model object directly.
     */
    fun addFundsToCardClicked(
        @EventParam("acc_currency") accCurrency: Currency
    )

    @TrackEvent(
        "withdraw_from_card_clicked",
        targetAnalytics = [
            AppboyAnalytics::class, AmplitudeAnalytics::class,
            AppsFlyerAnalytics::class, AppCenterAnalytics::class
        ]
    )
    fun withdrawFromCardClicked(
        @EventParam("acc_currency") accCurrency: Currency
    )

    /**
     * The text of each constant is the value given to the type parameter, e.g. EXTERNAL_CARD
     * supplies external_card.
     */
    enum class AddFundsType(override val text: String) : TextProvider {
        OBDAVEX_ACCOUNT("obdavex_account"),
        EXTERNAL_CARD("external_card")
    }
}
