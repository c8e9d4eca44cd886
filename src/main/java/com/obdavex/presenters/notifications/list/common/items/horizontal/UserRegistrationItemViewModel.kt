/*
 * Presents a user registration notification as a card with a fixed icon and title, no id,
 * description or amount texts, and a style built from a completed, non-credit status. Only the
 * action and the context used for the icon and title come from the constructor.
 */
package com.obdavex.presenters.notifications.list.common.items.horizontal

import android.content.Context
import android.graphics.drawable.Drawable
import com.obdavex.R
import com.obdavex.model.notifications.Notification
import com.obdavex.model.notifications.UserRegistrationNotification
import com.obdavex.presenters.merchant.category.NotificationStatus

class UserRegistrationItemViewModel(
        override val notification: UserRegistrationNotification,
        private val onAction: ((Notification) -> Unit)?,
        private val context: Context
) : NotificationCardItemViewModel {

    override val id: String? = null

    override val description: CharSequence? = null

    override val sourceAmountText: CharSequence? = null

    override val targetAmountText: CharSequence? = null

    override val action: ((Notification) -> Unit)? get() = onAction
    private val notificationId: String = notification.details.orEmpty()

    override val icon: Drawable
        get() = context.getDrawable(R.drawable.wand_ic_notification_default)!!


    override val title: CharSequence
        get() = context.getText(R.string.notification_user_registration_title)

    /**
     * As a plain value, status is set during construction, and style reads it lazily on first
     * access, so style always sees COMPLETED.
     */
    private val status: NotificationStatus = NotificationStatus.COMPLETED

    override val style: NotificationCardItemStyle by lazy { NotificationCardItemStyle.styleFor(status, false) }
}
