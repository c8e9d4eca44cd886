/*
 * Builds the content of a list row for a user-registration notification, whose status is fixed
 * rather than read from the notification. Because that status is always COMPLETED, every instance
 * gets the same style. The title and icon are read from resources on each access. Caption, amount,
 * subtitle and secondary text are always null, and the action is the click callback supplied at
 * construction, which may be null.
 */
package com.obdavex.presenters.notifications.list.common.items.vertical

import android.content.Context
import android.graphics.drawable.Drawable
import com.obdavex.R
import com.obdavex.model.notifications.Notification
import com.obdavex.model.notifications.UserRegistrationNotification
import com.obdavex.presenters.merchant.category.NotificationStatus

class UserRegistrationItemViewModel constructor(
        override val notification: UserRegistrationNotification,
        private val onClick: ((Notification) -> Unit)?,
        private val context: Context
) : NotificationListItemViewModel {

    private val notificationId: String = notification.id

    private val status: NotificationStatus = NotificationStatus.COMPLETED

    override val style: NotificationListItemStyle by lazy { NotificationListItemStyle.styleFor(status, false) }

    override val title get() = context.getText(R.string.notification_user_registration_title)

    override val caption: CharSequence? get() = null

    override val amountText: CharSequence? get() = null

    /**
     * The !! turns a null result from getDrawable into a NullPointerException at the moment icon
     * is read.
     */
    override val icon: Drawable get() = context.getDrawable(R.drawable.wand_ic_notification_default)!!

    override val subtitle: String? get() = null

    override val secondaryText: CharSequence? get() = null

    override val action: ((Notification) -> Unit)? get() = onClick
}
