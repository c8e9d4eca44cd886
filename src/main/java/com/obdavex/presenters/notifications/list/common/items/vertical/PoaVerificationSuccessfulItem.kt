package com.obdavex.presenters.notifications.list.common.items.vertical

import android.content.Context
import android.graphics.drawable.Drawable
import com.obdavex.R
import com.obdavex.model.notifications.Notification
import com.obdavex.model.notifications.SendPoaVerificationSuccessfulNotification
import com.obdavex.presenters.merchant.category.NotificationStatus

/**
 * Fixed item: icon, title and caption never depend on the notification's content. Subtitle, amount
 * and secondary text are always null.
 */
class PoaVerificationSuccessfulItem(
    private val notification: SendPoaVerificationSuccessfulNotification,
    private val onAction: ((Notification) -> Unit)?,
    private val context: Context
) : NotificationListItemViewModel {

    /**
     * Lazy so that status, declared below, is already set when the style is first built.
     */
    private val style by lazy { NotificationListItemStyle.onlyForVerticalNotificationStyle(status, false) }

    private val notificationId = notification.description
    private val status: NotificationStatus = NotificationStatus.COMPLETED

    override fun getIcon(): Drawable =
        context.getDrawable(R.drawable.wand_ic_notification_verification_address)!!

    override fun getTitle(): CharSequence = context.getText(
        R.string.notification_send_poa_verification_successful_title
    )

    override fun getCaption(): CharSequence? = context.getText(
        R.string.notification_send_poa_verification_successful_caption
    )

    override fun getAction(): ((Notification) -> Unit)? = onAction

    override fun getNotification() = notification

    override fun getSubtitle(): String? = null

    override fun getStyle() = style

    override fun getAmountText(): CharSequence? = null

    override fun getSecondaryText(): CharSequence? = null
}
