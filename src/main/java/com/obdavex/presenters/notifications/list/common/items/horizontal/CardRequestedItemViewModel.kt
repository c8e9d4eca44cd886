/*
 * Presents a card-order notification as a horizontal card item. Its status is derived once,
 * lazily, from the notification's status, and both the style and the description branch on that
 * value. The title formats the notification's currency, falling back through defaultIfNull when
 * none is set, and the item shows no amounts.
 */
package com.obdavex.presenters.notifications.list.common.items.horizontal

import android.content.Context
import android.graphics.drawable.Drawable
import com.obdavex.R
import com.obdavex.model.currency.defaultIfNull
import com.obdavex.model.notifications.CardRequestedNotification
import com.obdavex.model.notifications.Notification
import com.obdavex.presenters.merchant.category.NotificationStatus

class CardRequestedItemViewModel(
    override val notification: CardRequestedNotification,
    override val action: ((Notification) -> Unit)?,
    private val context: Context
) : NotificationCardItemViewModel {

    override val id: String? = null

    private val label = notification.details

    override val style: NotificationCardItemStyle by lazy {
        NotificationCardItemStyle.styleFor(status, false)
    }

    override val icon: Drawable
        get() = context.getDrawable(R.drawable.wand_ic_notification_card_positive)!!

    override val title: CharSequence
        get() = context.getString(R.string.notification_order_card_title_format, notification.currency.defaultIfNull())

    override val sourceAmountText: CharSequence? = null

    override val targetAmountText: CharSequence? = null

    /**
     * Completed orders show the fixed caption. Any other status shows that status's own name
     * string instead.
     */
    override val description: CharSequence
        get() = when (status) {
            NotificationStatus.COMPLETED -> caption
            else -> context.getText(status.statusNameResId)
        }

    private val caption: CharSequence
        get() {
            return context.getText(R.string.notification_order_card_caption)
        }

    /**
     * Lazy, so the conversion runs on first read and the style and description reuse the same
     * value afterwards.
     */
    private val status: NotificationStatus by lazy {
        NotificationStatus.fromTransactions(notification.status)
    }
}
