/*
 * Builds the card view model for a card-order notification, whose amount is a debit. The lazy
 * status, taken from the notification status and the account transaction of its debit transaction,
 * picks the style and whether the description is the fixed order caption or a status name. The
 * debit is turned into negative Money, then shown without its sign, or as caption text when it is
 * zero.
 */
package com.obdavex.presenters.notifications.list.common.items.horizontal

import android.content.Context
import android.graphics.drawable.Drawable

import com.obdavex.R
import com.obdavex.core.components.amountFormatter.CommonAmountFormatter
import com.obdavex.model.accounts.AccountsMap
import com.obdavex.model.currency.Currency
import com.obdavex.model.currency.defaultIfNull
import com.obdavex.model.currency.Money
import com.obdavex.model.notifications.Notification
import com.obdavex.model.notifications.OrderCardNotification
import com.obdavex.presenters.merchant.category.NotificationStatus
import com.obdavex.utils.Numbers

class OrderCardNotificationCardItemViewModel(
        override val notification: OrderCardNotification,
        override val action: ((Notification) -> Unit)?,
        private val context: Context,
        private val accountsMap: AccountsMap,
        private val amountFormatter: CommonAmountFormatter
) : NotificationCardItemViewModel {

    override val id: String?
        get() = null

    override val icon: Drawable
        get() = context.getDrawable(R.drawable.wand_ic_notification_card_positive)!!

    private val reference: String = notification.details.orEmpty()

    /**
     * The card currency, defaulted through defaultIfNull when missing, fills the argument of the
     * title format string.
     */
    override val title: CharSequence get() = context.getString(
            R.string.notification_order_card_title_format,
            notification.cardCurrency.defaultIfNull())

    override val description: CharSequence get() = when(status) {
        NotificationStatus.COMPLETED -> getCaption()
        else -> context.getText(status.statusNameResId)
    }

    override val style: NotificationCardItemStyle by lazy { NotificationCardItemStyle.styleFor(status, false) }

    private fun getCaption(): String =
        context.getString(R.string.notification_order_card_caption)

    /**
     * Currency comes from the notification first and from the debit account second: for example a
     * debitCurrency of Currency.NULL is rejected by the check below, so the debit account's
     * currency is used, and defaultIfNull covers an account with none. Null when debitAmount is
     * null.
     */
    private val amount: Money? by lazy {
        notification.run {
            val debit = debitAmount
            if (debit != null) {
                // The notification's own currency is used only when it is set to a real currency
                var amountCurrency = debitCurrency?.takeIf {
                    it != Currency.NULL && it != Currency.CryptoCurrency.NULL
                }

                if (amountCurrency == null) {
                    amountCurrency = accountsMap.getAccountCurrency(debitAccount).defaultIfNull()
                }

                Money(
                        amountCurrency,
                        Numbers.setSign(debit, -1)
                )
            } else {
                null
            }
        }
    }

    /**
     * Null whenever amount is null, which happens only when the notification has no debit amount.
     */
    override val sourceAmountText: CharSequence? get() {
        val amounts = amount

        return if (amounts != null) {
            // A zero amount shows the card caption text in place of a figure, and any other
            // amount is formatted without its sign.
            if (amounts.amount.signum() == 0)
                context.getText(R.string.order_card_item_card_caption)
            else
                amountFormatter.format(amounts.amount.abs(), amounts.currency)
        } else {
            null
        }
    }

    override val targetAmountText: CharSequence? = null

    private val status: NotificationStatus by lazy {
        notification.run {
            // A missing debit transaction passes null here instead of failing.
            NotificationStatus.fromTransactions(status, debitTransaction?.accountTransaction)
        }
    }
}
