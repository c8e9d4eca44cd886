/*
 * Presents a virtual-to-plastic card replacement notification as a card with a fixed icon and
 * title and no amount texts. A status computed once from the notification picks the style and the
 * description: once completed, the description is a caption naming the target account's currency
 * code, otherwise it is the status name.
 */
package com.obdavex.presenters.notifications.list.common.items.horizontal

import android.content.Context
import android.graphics.drawable.Drawable
import com.obdavex.R
import com.obdavex.model.accounts.AccountsMap
import com.obdavex.model.notifications.Notification
import com.obdavex.model.notifications.VirtualToPlasticCardReplaceNotification
import com.obdavex.presenters.merchant.category.NotificationStatus

class PlasticCardReplaceItemViewModel(
        override val notification: VirtualToPlasticCardReplaceNotification,
        private val onAction: ((Notification) -> Unit)?,
        private val context: Context,
        private val accountsMap: AccountsMap
) : NotificationCardItemViewModel {
    override val sourceAmountText: CharSequence? get() = null
    override val id: String? = null
    override val description: CharSequence
        get() = when (status) {
            NotificationStatus.COMPLETED -> caption
            else -> context.getText(status.statusNameResId)
        }

    override val targetAmountText: CharSequence? get() = null

    override val action: ((Notification) -> Unit)? get() = onAction

    private val notificationId: String = notification.details.orEmpty()

    override val icon: Drawable
        get() = context.getDrawable(R.drawable.wand_ic_notification_default)!!


    override val title: CharSequence
        get() = context.getText(R.string.notification_virtual_to_plastic_card_replace_title)

    /**
     * Passes false as the credit flag, so only the status affects this card's style.
     */
    override val style: NotificationCardItemStyle by lazy { NotificationCardItemStyle.styleFor(status, false) }

    private val status: NotificationStatus by lazy { NotificationStatus.fromTransactions(notification.status) }

    /**
     * Looks the account up by accountToId and falls back to an ellipsis when the account or its
     * currency is missing, so the caption still formats.
     */
    private val accountName: CharSequence
        get() = accountsMap.getAccountById(notification.accountToId)?.currency?.code ?: "…"


    private val caption: String
        get() = context.getString(R.string.notification_virtual_to_plastic_card_replace_caption, accountName)
}
