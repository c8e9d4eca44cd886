/*
 * Presents a generic user notification as a horizontal notification card whose title is the
 * notification's details text. The status is derived lazily from the notification's status and is
 * shared by the style and the description. A completed notification shows no description, and any
 * other status shows its status name.
 */
package com.obdavex.presenters.notifications.list.common.items.horizontal

import android.content.Context
import android.graphics.drawable.Drawable
import com.obdavex.R
import com.obdavex.model.notifications.BaseUserNotification
import com.obdavex.model.notifications.Notification
import com.obdavex.presenters.merchant.category.NotificationStatus

class UserNotificationCardItem(
    override val notification: BaseUserNotification,
    onAction: ((Notification) -> Unit)?,
    private val context: Context
): NotificationCardItemViewModel {

    /**
     * Computed on first access by either style or description, then reused.
     */
    private val status: NotificationStatus by lazy { NotificationStatus.fromTransactions(notification.status) }
    private val notificationId: String? = notification.details

    override val style: NotificationCardItemStyle by lazy { NotificationCardItemStyle.styleFor(status, false) }

    override val id: String? = null
    override val action: ((Notification) -> Unit)? = onAction
    override val icon: Drawable get() = context.getDrawable(R.drawable.wand_ic_notification_default)!!
    /**
     * A null details value gives an empty title rather than null.
     */
    override val title: CharSequence get() = notification.details.orEmpty()
    /**
     * For COMPLETED the card shows only the title. For other statuses it shows the status name
     * resource.
     */
    override val description: CharSequence? get() = when (status) {
        NotificationStatus.COMPLETED -> null
        else -> context.getText(status.statusNameResId)
    }
    override val sourceAmountText: CharSequence? = null
    override val targetAmountText: CharSequence? = null
}
