/*
 * Presents a successful proof-of-address verification as a fixed list row. The icon, title and
 * caption all come from constant resources, so every such notification renders identically apart
 * from the action callback. Style is tied to a fixed completed status and computed once.
 */
package com.obdavex.presenters.notifications.list.common.items.vertical

import android.content.Context
import android.graphics.drawable.Drawable
import com.obdavex.R
import com.obdavex.model.notifications.Notification
import com.obdavex.model.notifications.SendPoaVerificationSuccessfulNotification
import com.obdavex.presenters.merchant.category.NotificationStatus

class PoaVerificationSuccessfulItem(
    override val notification: SendPoaVerificationSuccessfulNotification,
    private val onAction: ((Notification) -> Unit)?,
    private val context: Context
) : NotificationListItemViewModel {

    /**
     * Lazy initialization lets status, declared below, be assigned before the style reads it; the
     * result is cached.
     */
    override val style by lazy { NotificationListItemStyle.styleFor(status, false) }

    private val notificationId = notification.id
    private val status: NotificationStatus = NotificationStatus.COMPLETED

    /**
     * A new Drawable is loaded on each read, and a null result from getDrawable throws at the !!.
     */
    override val icon: Drawable get() =
        context.getDrawable(R.drawable.wand_ic_notification_verification_address)!!

    /**
     * Title and caption ignore the notification's contents entirely.
     */
    override val title: CharSequence get() = context.getText(
        R.string.notification_send_poa_verification_successful_title
    )

    override val caption: CharSequence? get() = context.getText(
        R.string.notification_send_poa_verification_successful_caption
    )

    /**
     * This returns the constructor callback unchanged, which may be null.
     */
    override val action: ((Notification) -> Unit)? get() = onAction


    override val subtitle: String? get() = null


    override val amountText: CharSequence? get() = null

    override val secondaryText: CharSequence? get() = null
}
