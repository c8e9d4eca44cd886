/*
 * Presents a successful proof-of-address verification notification as a horizontal notification
 * card. The icon, title and caption are fixed resources that do not depend on the notification's
 * contents. The status is always COMPLETED, and it only feeds the lazily built style.
 */
package com.obdavex.presenters.notifications.list.common.items.horizontal

import android.content.Context
import android.graphics.drawable.Drawable
import com.obdavex.R
import com.obdavex.model.notifications.Notification
import com.obdavex.model.notifications.SendPoaVerificationSuccessfulNotification
import com.obdavex.presenters.merchant.category.NotificationStatus

class PoaVerificationCardItem(
    override val notification: SendPoaVerificationSuccessfulNotification,
    onAction: ((Notification) -> Unit)?,
    private val context: Context
): NotificationCardItemViewModel {

    /**
     * Constant, so every card of this type gets the same completed style.
     */
    private val status: NotificationStatus = NotificationStatus.COMPLETED

    private val notificationId: String? = notification.details

    override val style: NotificationCardItemStyle by lazy { NotificationCardItemStyle.styleFor(status, false) }

    override val id: String? = null
    override val action: ((Notification) -> Unit)? = onAction
    /**
     * The !! throws if the drawable resource cannot be loaded.
     */
    override val icon: Drawable get() = context.getDrawable(R.drawable.wand_ic_notification_verification_address)!!
    override val title: CharSequence get() = context.getText(R.string.notification_send_poa_verification_successful_title)
    override val description: CharSequence? get() = context.getText(R.string.notification_send_poa_verification_successful_caption)
    /**
     * Neither amount slot is filled for this card.
     */
    override val sourceAmountText: CharSequence? = null
    override val targetAmountText: CharSequence? = null
}
