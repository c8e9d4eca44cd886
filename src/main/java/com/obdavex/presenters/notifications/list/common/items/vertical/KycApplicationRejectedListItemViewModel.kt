/*
 * Presents a rejected verification-application notification as a list row with fixed content: the
 * declined style, the rejection caption and title, and the negative verification icon. Texts and
 * the icon are loaded from the context each time they are read. Amount, secondary text and
 * subtitle are always null, and taps go to the action handler given at construction.
 */
package com.obdavex.presenters.notifications.list.common.items.vertical

import android.content.Context
import android.graphics.drawable.Drawable
import com.obdavex.R
import com.obdavex.model.notifications.KycApplicationRejectedNotification
import com.obdavex.model.notifications.Notification
import com.obdavex.presenters.merchant.category.NotificationStatus

class KycApplicationRejectedListItemViewModel(
        override val notification: KycApplicationRejectedNotification,
        private val actionHandler: ((Notification) -> Unit)?,
        private val context: Context
) : NotificationListItemViewModel {

    /**
     * Because the status is fixed at DECLINED, styleFor returns DECLINED whatever the positive
     * flag is.
     */
    override val style by lazy { NotificationListItemStyle.styleFor(status, false) }

    private val details = notification.details

    private val status = NotificationStatus.DECLINED

    override val action get() = actionHandler

    override val caption get() = context.getText(R.string.notification_verification_application_rejected_caption)

    override val amountText: CharSequence? get() = null

    override val secondaryText: CharSequence? get() = null

    override val title get() = context.getText(R.string.notification_verification_application_rejected_title)

    override val icon: Drawable get() = context.getDrawable(R.drawable.wand_ic_notification_verification_account_negative)!!

    override val subtitle: String? get() = null
}
