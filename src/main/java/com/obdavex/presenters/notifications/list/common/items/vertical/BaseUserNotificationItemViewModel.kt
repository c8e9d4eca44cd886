/*
 * Adapts a BaseUserNotification into a list item whose title is the notification's details, whose
 * icon is always the default notification drawable, and whose subtitle, amounts and caption are
 * null. The status is computed lazily by NotificationStatusProvider, which receives this view
 * model, and it then picks the style with the credit flag fixed to false.
 */
package com.obdavex.presenters.notifications.list.common.items.vertical

import android.content.Context
import android.graphics.drawable.Drawable
import com.obdavex.R
import com.obdavex.model.notifications.BaseUserNotification
import com.obdavex.model.notifications.Notification
import com.obdavex.presenters.merchant.category.NotificationStatus

class BaseUserNotificationItemViewModel(
        override val notification: BaseUserNotification,
        override val action: ((Notification) -> Unit)?,
        private val context: Context) : NotificationListItemViewModel {

    private val status: NotificationStatus by lazy(NotificationStatusProvider(this))

    override val style: NotificationListItemStyle by lazy { NotificationListItemStyle.styleFor(status, false) }

    /**
     * The drawable is loaded on every read, and the !! throws if getDrawable returns null.
     */
    override val icon: Drawable
        get() = context.getDrawable(R.drawable.wand_ic_notification_default)!!


    private val description = notification.details
    override val title: CharSequence?
        get() = notification.details

    override val subtitle: String? = null

    override val secondaryText: CharSequence? = null

    override val amountText: CharSequence? = null

    override val caption: CharSequence? = null
}
