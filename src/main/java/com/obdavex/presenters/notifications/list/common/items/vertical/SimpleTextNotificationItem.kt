/*
 * Shows a notification whose text comes directly from the notification itself rather than from
 * resources. The type only chooses the icon: the extra-check-passed type gets a verification icon
 * and every other type gets the default icon. Style is tied to a fixed completed status and
 * computed once.
 */
package com.obdavex.presenters.notifications.list.common.items.vertical

import android.content.Context
import android.graphics.drawable.Drawable
import com.obdavex.R
import com.obdavex.model.notifications.Notification
import com.obdavex.model.notifications.SimpleTextNotification
import com.obdavex.model.notifications.SimpleTextNotificationType
import com.obdavex.presenters.merchant.category.NotificationStatus

class SimpleTextNotificationItem(
    override val notification: SimpleTextNotification,
    private val onAction: ((Notification) -> Unit)?,
    private val context: Context
) : NotificationListItemViewModel {

    override val style by lazy { NotificationListItemStyle.styleFor(status, false) }

    private val notificationId = notification.id
    private val status: NotificationStatus = NotificationStatus.COMPLETED

    override val icon: Drawable get() {
        // Any type other than EXTRA_CHECK_PASSED falls through to the default icon, so new types
        // need no change here.
        val resId = when (notification.type) {
            SimpleTextNotificationType.EXTRA_CHECK_PASSED -> R.drawable.wand_ic_notification_verification_account_positive
            else -> R.drawable.wand_ic_notification_default
        }
        return context.getDrawable(resId)!!
    }

    override val title: CharSequence? get() {
        // A null title falls back to details. If both are null, the row has no title, which the
        // nullable type permits.
        return notification.title ?: notification.details
    }

    /**
     * The caption is the notification text as received and may be null.
     */
    override val caption: CharSequence? get() = notification.text

    override val action: ((Notification) -> Unit)? get() = onAction


    /**
     * Like the other rows, this one has no subtitle, amount or secondary text.
     */
    override val subtitle: String? get() = null


    override val amountText: CharSequence? get() = null

    override val secondaryText: CharSequence? get() = null
}
