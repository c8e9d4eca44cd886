/*
 * Presents a plain-text notification as a card item that never shows amounts or an id. The title
 * falls back from title to details to an empty string, the description is the text or empty, and
 * only the notification type picks the icon. Status is fixed at COMPLETED.
 */
package com.obdavex.presenters.notifications.list.common.items.horizontal

import android.content.Context
import android.graphics.drawable.Drawable
import com.obdavex.R
import com.obdavex.model.notifications.Notification
import com.obdavex.model.notifications.SimpleTextNotification
import com.obdavex.model.notifications.SimpleTextNotificationType
import com.obdavex.presenters.merchant.category.NotificationStatus

/**
 * [NotificationCardItemViewModel] for [SimpleTextNotification]
 *
 * @param onAction to handle user click
 */
class SimpleTextCardItemViewModel(
    override val notification: SimpleTextNotification,
    override val action: ((Notification) -> Unit)?,
    private val context: Context
) : NotificationCardItemViewModel {

    override val title: CharSequence
        get() = notification.title ?: notification.details.orEmpty()

    override val description: CharSequence
        get() = notification.text.orEmpty()

    override val icon: Drawable
        get() {
            // Only EXTRA_CHECK_PASSED gets the positive verification icon; every other type uses
            // the default one.
            val iconRes = when (notification.type) {
                SimpleTextNotificationType.EXTRA_CHECK_PASSED ->
                    R.drawable.wand_ic_notification_verification_account_positive
                else ->
                    R.drawable.wand_ic_notification_default
            }
            return context.getDrawable(iconRes)!!
        }

    internal val status: NotificationStatus = NotificationStatus.COMPLETED

    /**
     * Built once, on first access, by CardTransactionStyleInitializer given this model.
     */
    override val style by lazy(
        CardTransactionStyleInitializer(this)
    )

    private val details = notification.details

    override val id: String?
        get() = null

    override val sourceAmountText: CharSequence?
        get() = null

    override val targetAmountText: CharSequence?
        get() = null
}
