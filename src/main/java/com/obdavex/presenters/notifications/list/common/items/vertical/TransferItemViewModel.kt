/*
 * Builds the content of a list row for a transfer notification. Amount and status are each
 * resolved lazily, once. The amount comes from WithdrawalAmountFactory, and the status comes from
 * the notification's transaction status and in turn sets the style. The title and icon come from
 * resources on each read, while caption, subtitle and secondary text are always null.
 */
package com.obdavex.presenters.notifications.list.common.items.vertical

import android.content.Context
import android.graphics.drawable.Drawable
import com.obdavex.R
import com.obdavex.core.components.amountFormatter.CommonAmountFormatter
import com.obdavex.model.accounts.AccountsMap
import com.obdavex.model.currency.Money
import com.obdavex.model.notifications.Notification
import com.obdavex.model.notifications.TransferNotification
import com.obdavex.presenters.merchant.category.NotificationStatus

internal class TransferItemViewModel constructor(
    override val notification: TransferNotification,
    private val onClick: ((Notification) -> Unit)?,
    private val context: Context,
    internal val accountsMap: AccountsMap,
    private val amountFormatter: CommonAmountFormatter
) : NotificationListItemViewModel {

    private val notificationId: String = notification.id

    /**
     * WithdrawalAmountFactory receives this instance and runs only on the first read, and a null
     * result leaves the row with no amount text.
     */
    private val amount: Money? by lazy(WithdrawalAmountFactory(this))

    private val status: NotificationStatus by lazy { NotificationStatus.fromTransactionStatus(notification.status) }

    override val style: NotificationListItemStyle by lazy { NotificationListItemStyle.styleFor(status, false) }

    override val title get() = context.getText(R.string.notification_transfer_title)

    override val caption: CharSequence? get() = null

    override val amountText: CharSequence?
        get() {
            // abs() drops the sign, so an amount of -25 is formatted exactly like 25, in the
            // money's own currency.
            val money = amount ?: return null
            return amountFormatter.format(money.amount.abs(), money.currency)
        }

    override val icon: Drawable get() = context.getDrawable(R.drawable.wand_ic_notification_send_funds)!!

    override val subtitle: String? get() = null

    override val secondaryText: CharSequence? get() = null

    override val action: ((Notification) -> Unit)? get() = onClick
}
