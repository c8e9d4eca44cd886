/*
 * Presents a stable-coin transfer notification as a horizontal card item, choosing icon and title
 * by direction and the description by status. Status is computed once, lazily, from the
 * notification status and drives both style and description. The amount pairs the notification's
 * own currency with its amount and is shown without a sign; there is no target amount.
 */
package com.obdavex.presenters.notifications.list.common.items.horizontal

import android.content.Context
import android.graphics.drawable.Drawable
import com.obdavex.R
import com.obdavex.core.components.amountFormatter.CommonAmountFormatter
import com.obdavex.model.currency.Money
import com.obdavex.model.notifications.DebitCreditType
import com.obdavex.model.notifications.Notification
import com.obdavex.model.notifications.StableCoinTransferNotification
import com.obdavex.presenters.merchant.category.NotificationStatus
import com.obdavex.presenters.notifications.list.common.items.horizontal.subtitle.SubtitleFormatter

class StableCoinTransferItemViewModel(
    override val notification: StableCoinTransferNotification,
    override val action: ((Notification) -> Unit)?,
    private val context: Context,
    private val amountFormatter: CommonAmountFormatter,
    private val dateTimeFormatter: SubtitleFormatter
) : NotificationCardItemViewModel {

    override val id: String? = null

    private val label = notification.details

    override val style: NotificationCardItemStyle by lazy {
        NotificationCardItemStyle.styleFor(status, false)
    }

    override val icon: Drawable
        get() {
            // Only CREDIT counts as incoming. DEBIT and UNKNOWN both fall to the send-funds icon,
            // and the same split picks the title below.
            val resId = when (notification.debitCredit) {
                DebitCreditType.CREDIT -> R.drawable.wand_ic_notification_add_funds
                else -> R.drawable.wand_ic_notification_send_funds
            }
            return context.getDrawable(resId)!!
        }

    override val title: CharSequence
        get() {
            val resId = when (notification.debitCredit) {
                DebitCreditType.CREDIT -> R.string.notification_stable_coin_transfer_in_title
                else -> R.string.notification_stable_coin_transfer_out_title
            }
            return context.getText(resId)
        }

    private val amount: Money? by lazy {
        // A null amount gives null Money, so sourceAmountText is null too. No account lookup is
        // needed because the notification carries its own currency.
        notification.amount?.let { Money(notification.currency, it) }
    }

    override val sourceAmountText: CharSequence?
        get() = amount?.let {
            // abs() drops the sign, so amounts of 5 and -5 format identically. Direction is
            // conveyed only by the icon and title.
            amountFormatter.format(it.amount.abs(), it.currency)
        }

    override val targetAmountText: CharSequence? = null

    override val description: CharSequence
        get() = when (status) {
            NotificationStatus.COMPLETED -> dateTimeFormatter.format(notification)
            else -> context.getText(status.statusNameResId)
        }

    private val status: NotificationStatus by lazy {
        NotificationStatus.fromTransactions(notification.status)
    }
}
