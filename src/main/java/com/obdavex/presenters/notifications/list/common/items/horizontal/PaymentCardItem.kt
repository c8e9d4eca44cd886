/*
 * Adapts a payment notification into the horizontal card shown as an add-funds entry, with the
 * add-funds icon. The amount line comes from the credit amount in the credit account's currency.
 * The description is the formatted subtitle when completed, or the status name otherwise. Status
 * is derived lazily from the notification status and the credit transaction's account transaction,
 * and the card style follows from it.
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
import com.obdavex.model.notifications.PaymentNotification
import com.obdavex.presenters.merchant.category.NotificationStatus
import com.obdavex.presenters.notifications.list.common.items.horizontal.subtitle.SubtitleFormatter
import com.obdavex.utils.Numbers

class PaymentCardItem(
        override val notification: PaymentNotification,
        private val onClick: ((Notification) -> Unit)?,
        private val context: Context,
        private val accountsMap: AccountsMap,
        private val amountFormatter: CommonAmountFormatter,
        private val dateTimeFormatter: SubtitleFormatter
) : NotificationCardItemViewModel {

    /**
     * This stays lazy for the same reason as in the other items: the status delegate is created
     * further down, so an eager read here would run before it exists.
     */
    override val style: NotificationCardItemStyle by lazy { NotificationCardItemStyle.styleFor(status, true) }
    private val subtitle = notification.details

    private val sourceAmount by lazy {
        notification.debitAmount?.let { Money(notification.debitCurrency.defaultIfNull(), Numbers.setSign(it, -1)) }
    }

    private val targetAmount by lazy {
        notification.creditAmount?.let { Money(accountsMap.getAccountCurrency(notification.creditAccount).defaultIfNull(), Numbers.setSign(it, +1)) }
    }

    private val status by lazy {
        // When there is no credit transaction, fromTransactions receives null for the transaction
        // argument.
        NotificationStatus.fromTransactions(notification.status, notification.creditTransaction?.accountTransaction)
    }

    override val action: ((Notification) -> Unit)?
        get() = onClick

    override val id: String? = null

    override val targetAmountText: CharSequence? = null

    /**
     * This shows the credit side (targetAmount) as an unsigned value via abs(). It is null when
     * the notification carries no credit amount, and targetAmountText stays null in every case.
     */
    override val sourceAmountText: CharSequence?
        get() {
            val targetAmount = targetAmount ?: return null

            return amountFormatter.format(targetAmount.amount.abs(), targetAmount.currency)
        }

    override val title: CharSequence
        get() = context.getText(R.string.notification_add_funds_title)

    override val description: CharSequence
        get() {
            return when (status) {
                NotificationStatus.COMPLETED -> dateTimeFormatter.format(notification)
                else -> context.getText(status.statusNameResId)
            }
        }

    override val icon: Drawable
        get() = context.getDrawable(R.drawable.wand_ic_notification_add_funds)!!
}
