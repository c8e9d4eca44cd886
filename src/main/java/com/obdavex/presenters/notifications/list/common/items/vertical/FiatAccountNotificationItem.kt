/*
 * Turns a fiat account notification into a list row whose title and caption depend on whether the
 * account was blocked, unblocked or closed. Each title inserts the account's currency code, which
 * is looked up in the accounts map on every read. All three subtypes share one icon. Style is tied
 * to a fixed completed status and computed once, and subtitle, amount and secondary text are
 * always absent.
 */
package com.obdavex.presenters.notifications.list.common.items.vertical

import android.content.Context
import android.graphics.drawable.Drawable
import com.obdavex.R
import com.obdavex.model.accounts.AccountsMap
import com.obdavex.model.notifications.BaseFiatAccountNotification
import com.obdavex.model.notifications.Notification
import com.obdavex.presenters.merchant.category.NotificationStatus

class FiatAccountNotificationItem(
    override val notification: BaseFiatAccountNotification,
    private val onAction: ((Notification) -> Unit)?,
    private val context: Context,
    private val accountsMap: AccountsMap
) : NotificationListItemViewModel {

    /**
     * Computed lazily, so status is already assigned when it is first read; the result is then
     * cached.
     */
    override val style by lazy { NotificationListItemStyle.styleFor(status, false) }

    private val notificationId = notification.id
    private val status: NotificationStatus = NotificationStatus.COMPLETED

    // Falls back to an ellipsis when the account can't be resolved
    private fun getAccountName(): CharSequence {
        // The account id is resolved to its currency code for use as the title's format argument.
        // A missing account yields the ellipsis instead.
        return accountsMap.getAccountById(notification.accountId)?.currency?.code ?: "…"
    }

    /**
     * All three subtypes share one icon. The when has no else, so adding a subtype requires a
     * branch here, as it does in title and caption.
     */
    override val icon: Drawable get() = when (notification.subType) {
        BaseFiatAccountNotification.SubType.BLOCKED,
        BaseFiatAccountNotification.SubType.UNBLOCKED,
        BaseFiatAccountNotification.SubType.CLOSED -> context.getDrawable(R.drawable.wand_ic_notification_account)!!
    }

    override val title: CharSequence get() = when (notification.subType) {
        BaseFiatAccountNotification.SubType.BLOCKED -> context.getString(
            R.string.notification_blocked_account_title_format,
            getAccountName()
        )

        BaseFiatAccountNotification.SubType.UNBLOCKED -> context.getString(
            R.string.notification_unblocked_account_title_format,
            getAccountName()
        )

        BaseFiatAccountNotification.SubType.CLOSED -> context.getString(
            R.string.notification_closed_account_title_format,
            getAccountName()
        )
    }

    /**
     * getText keeps any styling in the caption resources, and each subtype has exactly one
     * caption.
     */
    override val caption: CharSequence? get() = when (notification.subType) {
        BaseFiatAccountNotification.SubType.BLOCKED -> context.getText(
            R.string.notification_blocked_account_caption
        )

        BaseFiatAccountNotification.SubType.UNBLOCKED -> context.getText(
            R.string.notification_unblocked_account_caption
        )

        BaseFiatAccountNotification.SubType.CLOSED -> context.getText(
            R.string.notification_closed_account_caption
        )
    }

    /**
     * This returns the constructor callback unchanged, which may be null.
     */
    override val action: ((Notification) -> Unit)? get() = onAction


    override val subtitle: String? get() = null


    override val amountText: CharSequence? get() = null

    override val secondaryText: CharSequence? get() = null
}
