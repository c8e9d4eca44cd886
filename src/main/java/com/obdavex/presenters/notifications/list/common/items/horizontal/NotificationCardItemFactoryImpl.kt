/*
 * Chooses and builds the card view model for one notification by matching its runtime type. The
 * factory keeps the context and the formatters for its whole life, while the accounts map and the
 * tap action come with each create call and are handed straight through. Each branch passes only
 * what that card type uses: cards that show amounts get an amount formatter and usually the
 * subtitle formatter, and plain status cards get just the context. Referral bonus cards are the
 * only ones given the balance-with-currency formatter in place of the common one.
 */
package com.obdavex.presenters.notifications.list.common.items.horizontal

import android.content.Context

import com.obdavex.core.components.amountFormatter.BalanceWithCurrencyFormatter
import com.obdavex.core.components.amountFormatter.CommonAmountFormatter
import com.obdavex.model.accounts.AccountsMap
import com.obdavex.model.notifications.AddCryptoFundsNotification
import com.obdavex.model.notifications.AffiliateBonusNotification
import com.obdavex.model.notifications.BaseCardNotification
import com.obdavex.model.notifications.BaseFiatAccountNotification
import com.obdavex.model.notifications.BaseUserNotification
import com.obdavex.model.notifications.CardFundsNotification
import com.obdavex.model.notifications.CardRequestedNotification
import com.obdavex.model.notifications.ExchangeNotification
import com.obdavex.model.notifications.FiatFundsNotification
import com.obdavex.model.notifications.KycApplicationRejectedNotification
import com.obdavex.model.notifications.KycVerificationApprovedNotification
import com.obdavex.model.notifications.KycVerificationRejectedNotification
import com.obdavex.model.notifications.Notification
import com.obdavex.model.notifications.OrderCardNotification
import com.obdavex.model.notifications.PaymentNotification
import com.obdavex.model.notifications.ReferralBonusNotification
import com.obdavex.model.notifications.SendPoaVerificationSuccessfulNotification
import com.obdavex.model.notifications.SimpleTextNotification
import com.obdavex.model.notifications.StableCoinTransferNotification
import com.obdavex.model.notifications.TransferNotification
import com.obdavex.model.notifications.UserRegistrationNotification
import com.obdavex.model.notifications.VirtualToPlasticCardReplaceNotification
import com.obdavex.presenters.notifications.list.common.items.horizontal.subtitle.SubtitleFormatter

/**
 * One instance can serve a whole list, because these four references are fixed at construction and
 * calls to create share no other state.
 */
class NotificationCardItemFactoryImpl(
    private val context: Context,
    private val commonAmountFormatter: CommonAmountFormatter,
    private val bonusAmountFormatter: BalanceWithCurrencyFormatter,
    private val dateTimeFormatter: SubtitleFormatter
) : NotificationCardListItem {
    /**
     * Branches are tested from top to bottom and the first type that matches wins, so a
     * notification class that also extends a type listed higher up, such as BaseCardNotification
     * or BaseUserNotification, gets that earlier card, and reordering branches can change the
     * result. With no else branch the when expression has to cover every Notification subtype, so
     * adding a subtype means adding a branch here. The action may be null and is passed on
     * unchanged.
     */
    override fun create(
        notification: Notification,
        accountsMap: AccountsMap,
        action: ((Notification) -> Unit)?
    ): NotificationCardItemViewModel = when (notification) {
        is AddCryptoFundsNotification -> AddCryptoFundsNotificationCardItemViewModel(notification, action, context, accountsMap, commonAmountFormatter, dateTimeFormatter)
        is AffiliateBonusNotification -> AffiliateBonusCardItem(notification, action, context, accountsMap, commonAmountFormatter, dateTimeFormatter)
        is BaseCardNotification -> CardNotificationItem(notification, action, context, accountsMap)
        is BaseFiatAccountNotification -> FiatAccountCardItem(notification, action, context, accountsMap)
        is BaseUserNotification -> UserNotificationCardItem(notification, action, context)
        is CardFundsNotification -> CardFundsCardItemViewModel(notification, action, context, accountsMap, commonAmountFormatter, dateTimeFormatter)
        is CardRequestedNotification -> CardRequestedItemViewModel(notification, action, context)
        is ExchangeNotification -> ExchangeItemViewModel(notification, action, context, accountsMap, commonAmountFormatter, dateTimeFormatter)
        is FiatFundsNotification -> FiatFundsCardItem(notification, action, context, accountsMap, commonAmountFormatter, dateTimeFormatter)
        is KycApplicationRejectedNotification -> KycApplicationRejectedCardItem(notification, action, context)
        is KycVerificationApprovedNotification -> KycVerificationApprovedCardItem(notification, action, context)
        is KycVerificationRejectedNotification -> KycVerificationRejectedCardItem(notification, action, context)
        is OrderCardNotification -> OrderCardNotificationCardItemViewModel(notification, action, context, accountsMap, commonAmountFormatter)
        is PaymentNotification -> PaymentCardItem(notification, action, context, accountsMap, commonAmountFormatter, dateTimeFormatter)
        is ReferralBonusNotification -> ReferralBonusCardItem(notification, action, context, bonusAmountFormatter, dateTimeFormatter)
        is SendPoaVerificationSuccessfulNotification -> PoaVerificationCardItem(notification, action, context)
        is SimpleTextNotification -> SimpleTextCardItemViewModel(notification, action, context)
        is TransferNotification -> TransferItemViewModel(notification, action, context, accountsMap, commonAmountFormatter, dateTimeFormatter)
        is StableCoinTransferNotification -> StableCoinTransferItemViewModel(notification, action, context, commonAmountFormatter, dateTimeFormatter)
        is UserRegistrationNotification -> UserRegistrationItemViewModel(notification, action, context)
        is VirtualToPlasticCardReplaceNotification -> PlasticCardReplaceItemViewModel(notification, action, context, accountsMap)
    }
}
