/*
 * Shows a rejected verification application notification as a card whose content is entirely
 * fixed: declined style, the rejection title and caption, and the negative verification icon.
 * Nothing is read from the notification itself, and the card has no amounts.
 */
package com.obdavex.presenters.notifications.list.common.items.horizontal

import android.content.Context
import android.graphics.drawable.Drawable
import com.obdavex.R
import com.obdavex.model.notifications.KycApplicationRejectedNotification
import com.obdavex.model.notifications.Notification
import com.obdavex.presenters.merchant.category.NotificationStatus

class KycApplicationRejectedCardItem(override val notification: KycApplicationRejectedNotification,
                                     override val action: ((Notification) -> Unit)?,
                                     private val context: Context
) : NotificationCardItemViewModel {

    private val key = notification.details
    /**
     * Fixed rather than read from the notification, so the style is always DECLINED.
     */
    private val status: NotificationStatus = NotificationStatus.DECLINED

    override val id: String?
        get() = null

    override val style: NotificationCardItemStyle by lazy {
        NotificationCardItemStyle.styleFor(status, alternative = false)
    }

    override val title: CharSequence
        get() = context.getText(R.string.notification_verification_application_rejected_title)

    override val description: CharSequence
        get() = context.getText(R.string.notification_verification_application_rejected_caption)

    override val icon: Drawable
        get() {
            // Same negative icon as the verification-rejected card. Only the title and caption
            // tell the two apart.
            return context
                    .getDrawable(R.drawable.wand_ic_notification_verification_account_negative)!!
        }

    /**
     * A rejection carries no money, so both amount texts are null.
     */
    override val sourceAmountText: CharSequence?
        get() = null

    override val targetAmountText: CharSequence?
        get() = null

}
