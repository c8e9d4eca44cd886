package com.obdavex.presenters.notifications.list.common.items.vertical

import android.content.Context
import android.graphics.drawable.Drawable
import com.obdavex.R
import com.obdavex.model.notifications.KycVerificationApprovedNotification
import com.obdavex.model.notifications.Notification
import com.obdavex.presenters.merchant.category.NotificationStatus

/**
 * Row for approved KYC verification. Caption and title come from string resources, not from the
 * notification.
 */
class KycVerificationApprovedListItemViewModel(
        override val notification: KycVerificationApprovedNotification,
        private val actionHandler: ((Notification) -> Unit)?,
        private val context: Context

) : NotificationListItemViewModel {

    /**
     * COMPLETED with false gives DEFAULT. This row never gets the POSITIVE style.
     */
    override val style by lazy { NotificationListItemStyle.styleFor(status, false) }

    private val caption = notification.description

    private val status = NotificationStatus.COMPLETED

    override fun getAction() = actionHandler

    override fun getAmountText(): CharSequence? = null

    override fun getCaption() = context.getText(R.string.notification_verification_approved_caption)

    override fun getSecondaryText(): CharSequence? = null

    override fun getTitle() = context.getText(R.string.notification_verification_approved_title)

    /**
     * Throws if the drawable cannot be loaded.
     */
    override fun getIcon(): Drawable = context.getDrawable(R.drawable.wand_ic_notification_verification_account_positive)!!

    override fun getSubtitle(): String? = null

}
