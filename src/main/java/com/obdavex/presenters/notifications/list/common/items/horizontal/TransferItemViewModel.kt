/*
 * Presents a transfer notification as a horizontal card item with a fixed send-funds icon and
 * title. The debit amount is paired with the debit account's currency from the accounts map, and
 * status is derived lazily from the notification status plus its debit transaction. Completed
 * transfers show a formatted date-time as the description; others show their status name.
 */
package com.obdavex.presenters.notifications.list.common.items.horizontal

import android.content.Context
import android.graphics.drawable.Drawable
import com.obdavex.R
import com.obdavex.core.components.amountFormatter.CommonAmountFormatter
import com.obdavex.model.accounts.AccountsMap
import com.obdavex.model.currency.Money
import com.obdavex.model.currency.defaultIfNull
import com.obdavex.model.notifications.Notification
import com.obdavex.model.notifications.TransferNotification
import com.obdavex.presenters.merchant.category.NotificationStatus
import com.obdavex.presenters.notifications.list.common.items.horizontal.subtitle.SubtitleFormatter
import com.obdavex.utils.Numbers

class TransferItemViewModel(
    override val notification: TransferNotification,
    override val action: ((Notification) -> Unit)?,
    private val context: Context,
    private val accountsMap: AccountsMap,
    private val amountFormatter: CommonAmountFormatter,
    private val dateTimeFormatter: SubtitleFormatter
) : NotificationCardItemViewModel {

    override val id: String? = null

    private val label = notification.details

    override val style: NotificationCardItemStyle by lazy {
        NotificationCardItemStyle.styleFor(status, false)
    }

    override val icon: Drawable
        get() = context.getDrawable(R.drawable.wand_ic_notification_send_funds)!!

    override val title: CharSequence
        get() = context.getText(R.string.notification_transfer_title)

    override val targetAmountText: CharSequence? = null

    private val amount: Money? by lazy {
        // A missing debit amount ends the lazy block with null, which leaves sourceAmountText
        // null.
        val amount = notification.debitAmount ?: return@lazy null
        // Falls back through defaultIfNull when the accounts map gives no currency for the debit
        // account.
        val currency = accountsMap.getAccountCurrency(notification.debitAccount).defaultIfNull()
        Money(currency, Numbers.setSign(amount, -1))
    }

    override val sourceAmountText: CharSequence?
        get() = amount?.let {
            // abs() removes whatever sign setSign applied, so the text shows only a magnitude: an
            // amount of -12.50 is formatted as 12.50.
            amountFormatter.format(it.amount.abs(), it.currency)
        }

    override val description: CharSequence
        get() = when (status) {
            NotificationStatus.COMPLETED -> dateTimeFormatter.format(notification)
            else -> context.getText(status.statusNameResId)
        }

    private val status: NotificationStatus by lazy {
        NotificationStatus.fromTransactions(notification.status, notification.debitTransaction)
    }

}
