/*
 * Presents a fiat account notification (blocked, unblocked or closed) as a horizontal notification
 * card. Each visible text and the icon are chosen by matching on the notification's subType. The
 * title embeds the account's currency code, looked up in the AccountsMap. Because title, icon and
 * description are getters, they read Context resources and the map again on every access.
 */
package com.obdavex.presenters.notifications.list.common.items.horizontal

import android.content.Context
import android.graphics.drawable.Drawable
import com.obdavex.R
import com.obdavex.model.accounts.AccountsMap
import com.obdavex.model.notifications.BaseFiatAccountNotification
import com.obdavex.model.notifications.BaseFiatAccountNotification.SubType.BLOCKED
import com.obdavex.model.notifications.BaseFiatAccountNotification.SubType.CLOSED
import com.obdavex.model.notifications.BaseFiatAccountNotification.SubType.UNBLOCKED
import com.obdavex.model.notifications.Notification
import com.obdavex.presenters.merchant.category.NotificationStatus

class FiatAccountCardItem(
    override val notification: BaseFiatAccountNotification,
    onAction: ((Notification) -> Unit)?,
    private val context: Context,
    private val accountsMap: AccountsMap
) : NotificationCardItemViewModel {

    /**
     * Fixed at COMPLETED, so description resolves to the subtype caption and style is the
     * completed style.
     */
    private val status: NotificationStatus = NotificationStatus.COMPLETED
    private val notificationId: String? = notification.details

    /**
     * Computed once, on first access.
     */
    override val style: NotificationCardItemStyle by lazy { NotificationCardItemStyle.styleFor(status, false) }
    /**
     * Shows the account's currency code, or "…" when the account is not in the map or has no
     * currency.
     */
    private val accountName: CharSequence get() = accountsMap.getAccountById(notification.accountId)?.currency?.code ?: "…"
    /**
     * This when, like those in icon and title, lists BLOCKED, UNBLOCKED and CLOSED with no else
     * branch, so a new subtype must be added to each of them before the code compiles.
     */
    private val caption: CharSequence?
        get() = when(notification.subType) {
            BLOCKED -> context.getText(R.string.notification_blocked_account_caption)
            UNBLOCKED -> context.getText(R.string.notification_unblocked_account_caption)
            CLOSED -> context.getText(R.string.notification_closed_account_caption)
        }

    override val id: String? = null
    override val action: ((Notification) -> Unit)? = onAction
    /**
     * All three subtypes share one drawable, and the !! throws if getDrawable returns null.
     */
    override val icon: Drawable get() = when (notification.subType){
        BLOCKED, UNBLOCKED, CLOSED -> context.getDrawable(R.drawable.wand_ic_notification_account)!!
    }
    /**
     * For example, a blocked account whose currency code is EUR gets the blocked title format
     * filled with "EUR".
     */
    override val title: CharSequence get() = when(notification.subType){
            BLOCKED -> context.getString(R.string.notification_blocked_account_title_format, accountName)
            UNBLOCKED -> context.getString(R.string.notification_unblocked_account_title_format, accountName)
            CLOSED -> context.getString(R.string.notification_closed_account_title_format, accountName)
        }
    override val description: CharSequence? get() = when (status) {
        NotificationStatus.COMPLETED -> caption
        else -> context.getText(status.statusNameResId)
    }
    override val sourceAmountText: CharSequence? = null
    override val targetAmountText: CharSequence? = null
}
