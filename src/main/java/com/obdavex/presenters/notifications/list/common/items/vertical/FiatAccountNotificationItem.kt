package com.obdavex.presenters.notifications.list.common.items.vertical

import android.content.Context
import android.graphics.drawable.Drawable
import com.obdavex.R
import com.obdavex.model.accounts.AccountsMap
import com.obdavex.model.notifications.BaseFiatAccountNotification
import com.obdavex.model.notifications.Notification
import com.obdavex.presenters.merchant.category.NotificationStatus

/**
 * View model for fiat account notifications, with title and caption chosen by subType and the
 * account shown by its currency code.
 */
class FiatAccountNotificationItem(
    private val notification: BaseFiatAccountNotification,
    private val onAction: ((Notification) -> Unit)?,
    private val context: Context,
    private val accountsMap: AccountsMap
) : NotificationListItemViewModel {

    /**
     * Lazy so that status, declared below, is already set when the style is first built.
     */
    private val style by lazy { NotificationListItemStyle.onlyForVerticalNotificationStyle(status, false) }

    private val notificationId = notification.description
    private val status: NotificationStatus = NotificationStatus.COMPLETED

    // Falls back to an ellipsis when the account can't be resolved
    private fun getAccountName(): CharSequence {
        // The currency code serves as the account's name. The ellipsis also covers an account
        // whose currency is null.
        return accountsMap.getAccountById(notification.accountId)?.currency?.code ?: "…"
    }

    /**
     * Every subtype shares one icon. The when is still exhaustive, so a new subtype must be
     * handled here.
     */
    override fun getIcon(): Drawable = when (notification.subType) {
        BaseFiatAccountNotification.SubType.BLOCKED,
        BaseFiatAccountNotification.SubType.UNBLOCKED,
        BaseFiatAccountNotification.SubType.CLOSED -> context.getDrawable(R.drawable.wand_ic_notification_account)!!
    }

    override fun getTitle(): CharSequence = when (notification.subType) {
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
     * getText keeps any styling in the caption resources.
     */
    override fun getCaption(): CharSequence? = when (notification.subType) {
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

    override fun getAction(): ((Notification) -> Unit)? = onAction

    override fun getNotification() = notification

    override fun getSubtitle(): String? = null

    override fun getStyle() = style

    override fun getAmountText(): CharSequence? = null

    override fun getSecondaryText(): CharSequence? = null
}
