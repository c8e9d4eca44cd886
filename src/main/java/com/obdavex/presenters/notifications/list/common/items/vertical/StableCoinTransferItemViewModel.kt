/*
 * Presents a stable-coin transfer notification as a list item whose icon and title depend only on
 * whether the transfer is a credit. The amount comes lazily from NotificationAmountProvider, which
 * is given this view model. The status combines the notification's status with its transaction,
 * and that status plus the credit flag pick the style. Only amountText carries a value, while
 * subtitle, secondaryText and caption are null.
 */
package com.obdavex.presenters.notifications.list.common.items.vertical

import android.content.Context
import android.graphics.drawable.Drawable
import com.obdavex.R
import com.obdavex.core.components.amountFormatter.CommonAmountFormatter
import com.obdavex.model.currency.Money
import com.obdavex.model.notifications.DebitCreditType
import com.obdavex.model.notifications.Notification
import com.obdavex.model.notifications.StableCoinTransferNotification
import com.obdavex.presenters.merchant.category.NotificationStatus

class StableCoinTransferItemViewModel(
        override val notification: StableCoinTransferNotification,
        override val action: ((Notification) -> Unit)?,
        private val context: Context,
        private val amountFormatter: CommonAmountFormatter) : NotificationListItemViewModel {

    private val amount: Money? by lazy(NotificationAmountProvider(this))
    private val status: NotificationStatus by lazy {
        NotificationStatus.fromTransactions(notification.status, notification.transaction)
    }
    override val style: NotificationListItemStyle by lazy {
        NotificationListItemStyle.styleFor(status, notification.debitCredit == DebitCreditType.CREDIT)
    }

    private val description = notification.details

    override val icon: Drawable
        get() {
            // Anything other than CREDIT, whether DEBIT or a null direction, shows the send-funds
            // icon, and the title below follows the same split.
            val iconRes = when (notification.debitCredit) {
                DebitCreditType.CREDIT -> R.drawable.wand_ic_notification_add_funds
                else -> R.drawable.wand_ic_notification_send_funds
            }
            return context.getDrawable(iconRes)!!
        }

    override val title: CharSequence
        get() = context.getText(when (notification.debitCredit) {
            DebitCreditType.CREDIT -> R.string.notification_stable_coin_transfer_in_title
            else -> R.string.notification_stable_coin_transfer_out_title
        })

    override val subtitle: String? = null

    override val secondaryText: CharSequence? = null

    override val amountText: CharSequence?
        get() = amount?.let {
            // abs() shows only the magnitude, so an amount of -25 in some currency is formatted as
            // 25.
            amountFormatter.format(it.amount.abs(), it.currency)
        }

    override val caption: CharSequence? = null


}
