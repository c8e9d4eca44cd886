package com.obdavex.presenters.notifications.list.common.items.vertical

import android.content.Context
import android.graphics.drawable.Drawable
import com.obdavex.R
import com.obdavex.model.notifications.KycVerificationRejectedNotification
import com.obdavex.model.notifications.Notification
import com.obdavex.presenters.merchant.category.NotificationStatus

/**
 * Row for rejected KYC verification. Caption and title come from string resources, not from the
 * notification.
 */
class KycVerificationRejectedListItemViewModel(
        override val notification: KycVerificationRejectedNotification,
        private val actionHandler: ((Notification) -> Unit)?,
        private val context: Context
) : NotificationListItemViewModel {

    /**
     * Status is fixed to DECLINED, so the style is always DECLINED whatever the second argument.
     */
    override val style by lazy { NotificationListItemStyle.styleFor(status, false) }

    private val caption = notification.description

    private val status = NotificationStatus.DECLINED

    override fun getAction() = actionHandler

    override fun getAmountText(): CharSequence? = null

    override fun getCaption() = context.getText(R.string.notification_verification_rejected_caption)

    override fun getSecondaryText(): CharSequence? = null

    override fun getTitle() = context.getText(R.string.notification_verification_rejected_title)

    /**
     * Throws if the drawable cannot be loaded.
     */
    override fun getIcon(): Drawable = context.getDrawable(R.drawable.wand_ic_notification_verification_account_negative)!!

    override fun getSubtitle(): String? = null

}
