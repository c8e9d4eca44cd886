package com.obdavex.presenters.notifications.list.common.items.vertical

import android.content.Context
import android.graphics.drawable.Drawable
import com.obdavex.R
import com.obdavex.model.notifications.Notification
import com.obdavex.model.notifications.SimpleTextNotification
import com.obdavex.model.notifications.SimpleTextNotificationType
import com.obdavex.presenters.merchant.category.NotificationStatus

/**
 * Shows server-provided text as is. Only the icon depends on the notification type.
 */
class SimpleTextNotificationItem(
    private val notification: SimpleTextNotification,
    private val onAction: ((Notification) -> Unit)?,
    private val context: Context
) : NotificationListItemViewModel {

    private val style by lazy { NotificationListItemStyle.onlyForVerticalNotificationStyle(status, false) }

    private val notificationId = notification.description
    private val status: NotificationStatus = NotificationStatus.COMPLETED

    override fun getIcon(): Drawable {
        val resId = when (notification.type) {
            // Only EXTRA_CHECK_PASSED has its own icon. Every other type, including ones added
            // later, gets the default icon through else.
            SimpleTextNotificationType.EXTRA_CHECK_PASSED -> R.drawable.wand_ic_notification_verification_account_positive
            else -> R.drawable.wand_ic_notification_default
        }
        return context.getDrawable(resId)!!
    }

    override fun getTitle(): CharSequence {
        // Title precedence is title2, then title, then description.
        return notification.title2 ?: notification.title ?: notification.description
    }

    /**
     * Caption is the raw text and is null when the notification has none.
     */
    override fun getCaption(): CharSequence? = notification.text

    override fun getAction(): ((Notification) -> Unit)? = onAction

    override fun getNotification() = notification

    override fun getSubtitle(): String? = null

    override fun getStyle() = style

    override fun getAmountText(): CharSequence? = null

    override fun getSecondaryText(): CharSequence? = null
}
