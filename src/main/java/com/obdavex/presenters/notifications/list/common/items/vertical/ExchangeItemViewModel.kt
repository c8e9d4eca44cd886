/*
 * List-item view model for exchange notifications. It picks the icon and title by subtype, and it
 * derives a status from the notification status and both transactions to choose the style. The
 * debit side becomes the primary amount text and the credit side the secondary text, each in its
 * account's currency. Status, style and both amounts are computed once, on first read, while the
 * icon, title and texts are rebuilt on every read.
 */
package com.obdavex.presenters.notifications.list.common.items.vertical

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
import com.obdavex.utils.Numbers

class ExchangeItemViewModel(
        override val notification: ExchangeNotification,
        override val action: ((Notification) -> Unit)?,
        private val context: Context,
        private val accountsMap: AccountsMap,
        private val amountFormatter: CommonAmountFormatter
) : NotificationListItemViewModel {

    override val style: NotificationListItemStyle by lazy { NotificationListItemStyle.styleFor(status, true) }

    private val key: String = notification.id

    override val subtitle: String? get() = null

    /**
     * The `when` must cover every subtype, so adding one fails to compile until both this and the
     * title get a branch; `!!` throws if the drawable lookup returns null.
     */
    override val icon: Drawable
        get() = context.getDrawable(when (notification.subType) {
            ExchangeNotification.SubType.EXCHANGE -> R.drawable.wand_ic_notification_exchange
            ExchangeNotification.SubType.WITHDRAW_BONUSES -> R.drawable.wand_ic_notification_rewards
        })!!

    /**
     * `abs()` drops the sign that sourceAmount stores, so the text shows a bare amount.
     */
    override val amountText: CharSequence?
        get() = sourceAmount?.run { amountFormatter.format(amount.abs(), currency) }

    override val secondaryText: CharSequence?
        get() = targetAmount?.run { amountFormatter.format(amount.abs(), currency) }

    private val status: NotificationStatus by lazy {
        // The debit and credit account transactions are passed as null when their transaction is
        // missing.
        NotificationStatus.fromTransactions(
                notification.status,
                notification.debitTransaction?.accountTransaction,
                notification.creditTransaction?.accountTransaction
        )
    }

    override val title: CharSequence
        get() = when (notification.subType) {
            ExchangeNotification.SubType.EXCHANGE -> context.getText(R.string.notification_exchange_title)
            ExchangeNotification.SubType.WITHDRAW_BONUSES -> context.getText(R.string.notification_withdraw_bonuses_title)
        }

    override val caption: CharSequence?
        get() = null

    /**
     * Null when the notification has no credit amount; the currency comes from the credit account,
     * and setSign gets 1 here but -1 for the debit side.
     */
    val targetAmount: Money? by lazy {
        notification.creditAmount?.let {
            val currency = accountsMap.getAccountCurrency(notification.creditAccount).defaultIfNull()
            Money(currency, Numbers.setSign(it, 1))
        }
    }

    /**
     * Public with targetAmount so callers can read the signed Money, not just the formatted text.
     */
    val sourceAmount: Money? by lazy {
        notification.debitAmount?.let {
            val currency = accountsMap.getAccountCurrency(notification.debitAccount).defaultIfNull()
            Money(currency, Numbers.setSign(it, -1))
        }
    }

}
