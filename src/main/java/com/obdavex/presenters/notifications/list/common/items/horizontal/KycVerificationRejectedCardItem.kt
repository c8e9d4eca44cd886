/*
 * Shows a rejected verification notification as a card with fixed content: declined style, the
 * verification-rejected title and caption, and the negative verification icon. Nothing is taken
 * from the notification's data, and both amount texts are null.
 */
package com.obdavex.presenters.notifications.list.common.items.horizontal

import android.content.Context
import android.graphics.drawable.Drawable
import com.obdavex.R
import com.obdavex.model.notifications.KycVerificationRejectedNotification
import com.obdavex.model.notifications.Notification
import com.obdavex.presenters.merchant.category.NotificationStatus

class KycVerificationRejectedCardItem(override val notification: KycVerificationRejectedNotification, override val action: ((Notification) -> Unit)?, private val context: Context) : NotificationCardItemViewModel {
    private val key = notification.details
    /**
     * Fixed at DECLINED, so styleFor always returns DECLINED for this card.
     */
    private val status: NotificationStatus = NotificationStatus.DECLINED
    override val id: String?
        get() = null
    override val style: NotificationCardItemStyle by lazy {
        NotificationCardItemStyle.styleFor(status, alternative = false)
    }
    override val title: CharSequence
        get() = context.getText(R.string.notification_verification_rejected_title)
    override val description: CharSequence
        get() = context.getText(R.string.notification_verification_rejected_caption)
    /**
     * Shares its icon with the application-rejected card.
     */
    override val icon: Drawable
        get() = context.getDrawable(R.drawable.wand_ic_notification_verification_account_negative)!!
    override val sourceAmountText: CharSequence?
        get() = null
    override val targetAmountText: CharSequence?
        get() = null

}
