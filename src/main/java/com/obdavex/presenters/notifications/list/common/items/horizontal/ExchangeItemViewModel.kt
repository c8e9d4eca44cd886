/*
 * Presents an exchange or bonus-withdrawal notification as a horizontal card: the notification's
 * sub-type chooses the icon, the title and whether a description appears, while the debit and
 * credit amounts become Money in each account's currency from accountsMap. A status derived once
 * from the notification drives the style and, for bonus withdrawals, the description, which is a
 * formatted date once completed and the status name otherwise.
 */
package com.obdavex.presenters.notifications.list.common.items.horizontal

import android.content.Context
import android.graphics.drawable.Drawable
import com.obdavex.R
import com.obdavex.core.components.amountFormatter.CommonAmountFormatter
import com.obdavex.model.accounts.AccountsMap
import com.obdavex.model.currency.Money
import com.obdavex.model.currency.defaultIfNull
import com.obdavex.model.notifications.ExchangeNotification
import com.obdavex.model.notifications.Notification
import com.obdavex.presenters.merchant.category.NotificationStatus
import com.obdavex.presenters.notifications.list.common.items.horizontal.subtitle.SubtitleFormatter
import com.obdavex.utils.Numbers

class ExchangeItemViewModel(
        override val notification: ExchangeNotification,
        private val onAction: ((Notification) -> Unit)?,
        private val context: Context,
        private val accountsMap: AccountsMap,
        private val amountFormatter: CommonAmountFormatter,
        private val dateTimeFormatter: SubtitleFormatter
) : NotificationCardItemViewModel {

    override val id: String? = null

    override val action: ((Notification) -> Unit)? get() = onAction

    private val notificationId: String = notification.details.orEmpty()

    override val icon: Drawable
        get() {
            // Both sub-types are matched with no else branch, so a new SubType value must be
            // handled here and in title and description before this compiles.
            val iconRes = when (notification.subType) {
                ExchangeNotification.SubType.EXCHANGE -> R.drawable.wand_ic_notification_exchange
                ExchangeNotification.SubType.WITHDRAW_BONUSES -> R.drawable.wand_ic_notification_rewards
            }
            return context.getDrawable(iconRes)!!
        }

    override val title: CharSequence
        get() = when (notification.subType) {
            ExchangeNotification.SubType.EXCHANGE -> context.getText(R.string.notification_exchange_title)
            ExchangeNotification.SubType.WITHDRAW_BONUSES -> context.getText(R.string.notification_withdraw_bonuses_title)
        }


    override val description: CharSequence?
        get() = when (notification.subType) {
            ExchangeNotification.SubType.EXCHANGE -> null
            ExchangeNotification.SubType.WITHDRAW_BONUSES -> statusText
        }

    /**
     * Formats the absolute value, so the sign never shows; an amount of -20 is formatted as 20.
     */
    override val sourceAmountText: CharSequence?
        get() = sourceAmount?.let {
            amountFormatter.format(it.amount.abs(), it.currency)
        }


    override val targetAmountText: CharSequence?
        get() = targetAmount?.let {
            amountFormatter.format(it.amount.abs(), it.currency)
        }

    /**
     * Lazy, so the status is derived once and shared by style and statusText.
     */
    private val status: NotificationStatus by lazy {
        NotificationStatus.fromTransactions(notification.status)
    }


    /**
     * Prefers the debited amount in the debit account's currency and falls back to the credited
     * amount in the credit account's currency. With a credit of 50 and no debit, source and target
     * both hold that 50. It is null only when both amounts are missing.
     */
    val sourceAmount: Money? by lazy {
        notification.debitAmount?.let {
            Money(accountsMap.getAccountCurrency(notification.debitAccount).defaultIfNull(), it)
        } ?: notification.creditAmount?.let {
            Money(accountsMap.getAccountCurrency(notification.creditAccount).defaultIfNull(), Numbers.setSign(it, 1))
        }
    }

    // The credited amount is always positive
    val targetAmount: Money? by lazy {
        notification.creditAmount?.let { amount ->
            Money(accountsMap.getAccountCurrency(notification.creditAccount).defaultIfNull(), Numbers.setSign(amount, 1))
        }
    }

    override val style: NotificationCardItemStyle by lazy {
        // The second argument is true whenever a credit amount exists, even if a debit exists too.
        NotificationCardItemStyle.styleFor(status, notification.creditAmount != null)
    }

    private val statusText: CharSequence
        get() = when (status) {
            NotificationStatus.COMPLETED ->
                dateTimeFormatter.format(notification)
            else -> context.getText(status.statusNameResId)
        }
}
