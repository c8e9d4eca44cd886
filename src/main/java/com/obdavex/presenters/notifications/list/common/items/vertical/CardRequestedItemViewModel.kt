/*
 * Builds the content of a list row for a card-request notification. The style is derived once from
 * the notification's transaction status. The title, caption and icon are read from Android
 * resources through the supplied context on every access. Amount, subtitle and secondary text are
 * always null, and the action is the click callback passed in, which may itself be null.
 */
package com.obdavex.presenters.notifications.list.common.items.vertical

import android.content.Context
import android.graphics.drawable.Drawable
import com.obdavex.R
import com.obdavex.model.currency.defaultIfNull
import com.obdavex.model.notifications.CardRequestedNotification
import com.obdavex.model.notifications.Notification
import com.obdavex.presenters.merchant.category.NotificationStatus

internal class CardRequestedItemViewModel constructor(
    override val notification: CardRequestedNotification,
    private val onClick: ((Notification) -> Unit)?,
    private val context: Context
) : NotificationListItemViewModel {

    private val notificationId: String = notification.id

    /**
     * Mapped only once, on first use, and the first read of style triggers this mapping.
     */
    private val status: NotificationStatus by lazy { NotificationStatus.fromTransactionStatus(notification.status) }

    override val style: NotificationListItemStyle by lazy { NotificationListItemStyle.styleFor(status, false) }

    /**
     * The resource is a format string, and the notification's currency, after defaultIfNull, fills
     * its placeholder.
     */
    override val title: CharSequence get() = context.getString(R.string.notification_order_card_title_format, notification.currency.defaultIfNull())

    override val caption: CharSequence? get() = context.getText(R.string.notification_order_card_caption)

    override val icon: Drawable get() = context.getDrawable(R.drawable.wand_ic_notification_card_positive)!!

    override val amountText: CharSequence? get() = null

    override val subtitle: String? get() = null

    override val secondaryText: CharSequence? get() = null

    override val action: ((Notification) -> Unit)? get() = onClick
}
