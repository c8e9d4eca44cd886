/*
 * Presents an approved verification notification as a list row whose content never varies. It
 * shows the approval caption and title and the positive verification icon, which are loaded from
 * the context on each read. Amount, secondary text and subtitle are always null, and taps go to
 * the action handler given at construction.
 */
package com.obdavex.presenters.notifications.list.common.items.vertical

import android.content.Context
import android.graphics.drawable.Drawable
import com.obdavex.R
import com.obdavex.model.notifications.KycVerificationApprovedNotification
import com.obdavex.model.notifications.Notification
import com.obdavex.presenters.merchant.category.NotificationStatus

class KycVerificationApprovedListItemViewModel(
        override val notification: KycVerificationApprovedNotification,
        private val actionHandler: ((Notification) -> Unit)?,
        private val context: Context

) : NotificationListItemViewModel {

    /**
     * With status COMPLETED and the flag false, styleFor falls through to DEFAULT, so an approval
     * is drawn in the default style rather than POSITIVE.
     */
    override val style by lazy { NotificationListItemStyle.styleFor(status, false) }

    private val details = notification.details

    private val status = NotificationStatus.COMPLETED

    override val action get() = actionHandler

    override val amountText: CharSequence? get() = null

    override val caption get() = context.getText(R.string.notification_verification_approved_caption)

    override val secondaryText: CharSequence? get() = null

    override val title get() = context.getText(R.string.notification_verification_approved_title)

    override val icon: Drawable get() = context.getDrawable(R.drawable.wand_ic_notification_verification_account_positive)!!

    override val subtitle: String? get() = null

}
