/*
 * Turns a domain notification into the view model that draws its row in the vertical notification
 * list. The factory holds the context and two amount formatters for its whole lifetime and hands
 * them to every item it builds. The accounts map and the tap action arrive with each create call
 * and pass straight through. Each branch picks a view model by the notification's runtime type.
 * Most items that show an amount get the common formatter; referral bonuses are the only ones
 * given the balance-with-currency formatter.
 */
package com.obdavex.presenters.notifications.list.common.items.vertical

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

/**
 * Holds no per-notification state, so one instance can serve a whole list, and all items it builds
 * share the same context and formatter instances.
 */
class DefaultNotificationListItemFactory(
    private val context: Context,
    private val commonAmountFormatter: CommonAmountFormatter,
    private val bonusAmountFormatter: BalanceWithCurrencyFormatter
) : VerticalNotificationListItem {

    /**
     * Branches are tested top to bottom and the first type match wins, so a notification that is
     * an instance of two listed types goes to the earlier branch, and reordering lines can change
     * which view model is built. With no else branch, this when expression compiles only while its
     * branches cover every Notification subtype, so a new subtype needs a branch here. The action
     * may be null and is passed on unchanged. Items that need no account currency, such as the KYC
     * and user ones, are not given the accounts map.
     */
    @Suppress("LongMethod")
    override fun create(
        notification: Notification,
        accountsMap: AccountsMap,
        action: ((Notification) -> Unit)?
    ): NotificationListItemViewModel =
        when (notification) {

            is AddCryptoFundsNotification -> AddCryptoFundsNotificationListItemViewModel(notification, action, context, accountsMap, commonAmountFormatter)
            is AffiliateBonusNotification -> AffiliateBonusListItem(notification, action, context, accountsMap, commonAmountFormatter)
            is BaseCardNotification -> BlockedCardNotificationItem(notification, action, context, accountsMap)
            is BaseFiatAccountNotification -> FiatAccountNotificationItem(notification, action, context, accountsMap)
            is BaseUserNotification -> BaseUserNotificationItemViewModel(notification, action, context)
            is CardFundsNotification -> CardFundsItemViewModel(notification, action, context, accountsMap, commonAmountFormatter)
            is CardRequestedNotification -> CardRequestedItemViewModel(notification, action, context)
            is ExchangeNotification -> ExchangeItemViewModel(notification, action, context, accountsMap, commonAmountFormatter)
            is FiatFundsNotification -> FiatFundsListItemViewModel(notification, action, context, accountsMap, commonAmountFormatter)
            is KycApplicationRejectedNotification -> KycApplicationRejectedListItemViewModel(notification, action, context)
            is KycVerificationApprovedNotification -> KycVerificationApprovedListItemViewModel(notification, action, context)
            is KycVerificationRejectedNotification -> KycVerificationRejectedListItemViewModel(notification, action, context)
            is OrderCardNotification -> OrderCardNotificationListItemViewModel(notification, action, context, accountsMap, commonAmountFormatter)
            is PaymentNotification -> PaymentNotificationListItem(notification, action, context, accountsMap, commonAmountFormatter)
            is ReferralBonusNotification -> ReferralBonusListItem(notification, action, context, bonusAmountFormatter)
            is SendPoaVerificationSuccessfulNotification -> PoaVerificationSuccessfulItem(notification, action, context)
            is SimpleTextNotification -> SimpleTextNotificationItem(notification, action, context)
            is TransferNotification -> TransferItemViewModel(notification, action, context, accountsMap, commonAmountFormatter)
            is StableCoinTransferNotification -> StableCoinTransferItemViewModel(notification, action, context, commonAmountFormatter)
            is UserRegistrationNotification -> UserRegistrationItemViewModel(notification, action, context)
            is VirtualToPlasticCardReplaceNotification -> VirtualToPlasticCardItemViewModel(notification, action, context, accountsMap)
        }

}
