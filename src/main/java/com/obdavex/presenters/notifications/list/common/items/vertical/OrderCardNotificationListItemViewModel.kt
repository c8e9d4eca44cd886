/*
 * Presents a card-order notification as a list row whose amount is the debit. That amount is built
 * lazily, with its currency taken from the debit currency or, failing that, from the debit
 * account. The style comes lazily from a status built from the notification's status and its debit
 * transaction's account transaction.
 */
package com.obdavex.presenters.notifications.list.common.items.vertical

import android.content.Context
import com.obdavex.R
import com.obdavex.core.components.amountFormatter.CommonAmountFormatter
import com.obdavex.model.accounts.AccountsMap
import com.obdavex.model.currency.Currency
import com.obdavex.model.currency.Money
import com.obdavex.model.currency.defaultIfNull
import com.obdavex.model.notifications.Notification
import com.obdavex.model.notifications.OrderCardNotification
import com.obdavex.presenters.merchant.category.NotificationStatus
import com.obdavex.utils.Numbers

class OrderCardNotificationListItemViewModel(
    override val notification: OrderCardNotification,
    override val action: ((Notification) -> Unit)?,
    private val context: Context,
    private val accountsMap: AccountsMap,
    private val amountFormatter: CommonAmountFormatter
) : NotificationListItemViewModel {

    private val notificationKey = notification.id
    /**
     * Passes false where the crypto add-funds row passes true. It is lazy because status is
     * declared further down.
     */
    override val style: NotificationListItemStyle by lazy { NotificationListItemStyle.styleFor(status, false) }

    /**
     * Null when there is no debit amount. A debitCurrency that is absent, Currency.NULL or
     * CryptoCurrency.NULL yields the debit account's currency from the map, and defaultIfNull
     * covers a null result from that lookup.
     */
    private val amount: Money? by lazy {
        notification.debitAmount
            ?.let { amount ->
                // Placeholder currencies fall back to the debit account's currency
                val currency = notification.debitCurrency
                    ?.let { if(it == Currency.NULL || it == Currency.CryptoCurrency.NULL) null else it }
                    ?: accountsMap.getAccountCurrency(notification.debitAccount).defaultIfNull()

                Money(currency, Numbers.setSign(amount, -1))
            }
    }

    override val title: CharSequence
        get() = context.getString(R.string.notification_order_card_title_format, notification.cardCurrency.defaultIfNull())

    override val caption: CharSequence?
        get() = context.getString(R.string.notification_order_card_caption)

    override val subtitle: String?
        get() = null

    override val amountText: CharSequence?
        get() = amount
            ?.let { money ->
                if(Numbers.isZero(money.amount))
                    // A zero debit shows this caption text in place of an amount; any other value
                    // is formatted without its sign.
                    context.getText(R.string.order_card_item_card_caption)
                else
                    amountFormatter.format(money.amount.abs(), money.currency)
            }

    override val secondaryText: CharSequence? get() = null

    override val icon get() = context.getDrawable(R.drawable.wand_ic_notification_card_positive)!!

    private val status by lazy {
        NotificationStatus.fromTransactions(notification.status, notification.debitTransaction?.accountTransaction)
    }

}
