/*
 * Shows an approved verification notification as a card with fixed content: a completed status,
 * the approval title and caption, and the positive verification icon. The notification's own
 * status and details are never read, and no amounts are shown.
 */
package com.obdavex.presenters.notifications.list.common.items.horizontal

import android.content.Context
import android.graphics.drawable.Drawable
import com.obdavex.R
import com.obdavex.model.notifications.KycVerificationApprovedNotification
import com.obdavex.model.notifications.Notification
import com.obdavex.presenters.merchant.category.NotificationStatus

class KycVerificationApprovedCardItem(override val notification: KycVerificationApprovedNotification,
                                      override val action: ((Notification) -> Unit)?,
                                      private val context: Context
) : NotificationCardItemViewModel {

    private val key = notification.details
    /**
     * Fixed at COMPLETED. Because styleFor is called with alternative false, this card's style is
     * DEFAULT, not POSITIVE.
     */
    private val status: NotificationStatus = NotificationStatus.COMPLETED

    override val id: String?
        get() = null

    override val style: NotificationCardItemStyle by lazy {
        NotificationCardItemStyle.styleFor(status, alternative = false)
    }

    override val title: CharSequence
        get() = context.getText(R.string.notification_verification_approved_title)

    /**
     * Fixed caption, because COMPLETED here doesn't route through a date formatter as in the fiat
     * funds card.
     */
    override val description: CharSequence
        get() = context.getText(R.string.notification_verification_approved_caption)

    override val icon: Drawable
        get() {

            // Looked up on each access rather than cached.
            return context
                    .getDrawable(R.drawable.wand_ic_notification_verification_account_positive)!!
        }

    override val sourceAmountText: CharSequence?
        get() = null

    override val targetAmountText: CharSequence?
        get() = null

}
