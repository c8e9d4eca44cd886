/*
 * Declares the bank transfer events and converts model enums into their analytics forms. The
 * companion mappers turn BankTransferOutDestination and BankTransferOutType values from the model
 * into BankTransferDestinationType and BankTransferRecipientType, whose text fills the type
 * parameter. The extension functions in BankTransferTrackerKt chain the mapping and the track
 * call, so callers can pass model values directly.
 */
package com.obdavex.analytics.tracking

import com.obdavex.analytics.EventParam
import com.obdavex.analytics.TextProvider
import com.obdavex.analytics.TrackEvent
import com.obdavex.analytics.amplitude.AmplitudeAnalytics
import com.obdavex.analytics.appboy.AppboyAnalytics
import com.obdavex.analytics.appcenter.AppCenterAnalytics
import com.obdavex.analytics.appsflyer.AppsFlyerAnalytics
import com.obdavex.model.bankTransfer.BankTransferOutDestination
import com.obdavex.model.bankTransfer.BankTransferOutType

interface BankTransferTracker {
    @TrackEvent(
        "bank_transfer_type_chosen",
        targetAnalytics = [
            AppboyAnalytics::class, AmplitudeAnalytics::class,
            AppsFlyerAnalytics::class, AppCenterAnalytics::class
        ]
    )
    /**
     * The event is named bank_transfer_type_chosen but takes the destination enum. The recipient
     * choice goes through trackBankTransferRecipientChosen instead.
     */
    fun trackBankTransferDestinationChosen(@EventParam("type") type: BankTransferDestinationType)

    @TrackEvent(
        "bank_transfer_recipient_chosen",
        targetAnalytics = [
            AppboyAnalytics::class, AmplitudeAnalytics::class,
            AppsFlyerAnalytics::class, AppCenterAnalytics::class
        ]
    )
    fun trackBankTransferRecipientChosen(@EventParam("type") type: BankTransferRecipientType)

    @TrackEvent(
        "bank_transfer_send_funds_confirm",
        targetAnalytics = [
            AppboyAnalytics::class, AmplitudeAnalytics::class,
            AppsFlyerAnalytics::class, AppCenterAnalytics::class
        ]
    )
    fun trackBankTransferSendFundsConfirm(@EventParam("type") type: BankTransferDestinationType)

    @TrackEvent(
        "bank_account_details_activate",
        targetAnalytics = [
            AppboyAnalytics::class, AmplitudeAnalytics::class,
            AppsFlyerAnalytics::class, AppCenterAnalytics::class
        ]
    )
    fun activateBankAccountDetails(@EventParam("acc_currency") accCurrency: String)

    /**
     * Each constant matches one BankTransferOutDestination value, one to one, in mapDestination.
     */
    enum class BankTransferDestinationType(override val text: String): TextProvider {
        LOCAL("local"),
        INTERNATIONAL("international"),
        STABLE_COIN("stablecoin")
    }

    enum class BankTransferRecipientType(override val text: String): TextProvider {
        MYSELF("myself"),
        COMPANY("company"),
        ANOTHER_PERSON("another_pers")
    }

    /**
     * Companion members can be reached through the interface name, which is how the extension
     * functions call BankTransferTracker.mapDestination. Call sites do not need the companion's
     * own name.
     */
    companion object BankTransferMapper2 {
        /**
         * The when has no else branch, so it compiles only while it covers every
         * BankTransferOutDestination. Adding a destination to the model requires a new arm here.
         */
        fun mapDestination(destination: BankTransferOutDestination): BankTransferDestinationType {
            return when (destination) {
                BankTransferOutDestination.LOCAL -> BankTransferDestinationType.LOCAL
                BankTransferOutDestination.INTERNATIONAL -> BankTransferDestinationType.INTERNATIONAL
                BankTransferOutDestination.STABLE_COIN -> BankTransferDestinationType.STABLE_COIN
            }
        }

        /**
         * Exhaustive in the same way as mapDestination, so a new BankTransferOutType also stops
         * compilation until this when gets a matching arm.
         */
        fun mapRecipientType(type: BankTransferOutType): BankTransferRecipientType {
            return when (type) {
                BankTransferOutType.MYSELF -> BankTransferRecipientType.MYSELF
                // The only renamed case: the model's BUSINESS becomes COMPANY, whose text is
                // company.
                BankTransferOutType.BUSINESS -> BankTransferRecipientType.COMPANY
                BankTransferOutType.ANOTHER_PERSON -> BankTransferRecipientType.ANOTHER_PERSON
            }
        }
    }
}
