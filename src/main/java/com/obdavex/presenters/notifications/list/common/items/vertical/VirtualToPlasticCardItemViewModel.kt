/*
 * List-item view model for virtual-to-plastic card replacement notifications. It has a fixed icon
 * and title, and no subtitle or amount texts. The caption embeds the currency code of the target
 * account, looked up in the account map each time the caption is read. The style is computed once
 * from a status derived from the notification status alone.
 */
package com.obdavex.presenters.notifications.list.common.items.vertical

import android.content.Context
import android.graphics.drawable.Drawable
import com.obdavex.R
import com.obdavex.model.accounts.AccountsMap
import com.obdavex.model.notifications.Notification
import com.obdavex.model.notifications.VirtualToPlasticCardReplaceNotification
import com.obdavex.presenters.merchant.category.NotificationStatus

class VirtualToPlasticCardItemViewModel(
        override val notification: VirtualToPlasticCardReplaceNotification,
        override val action: ((Notification) -> Unit)?,
        private val context: Context,
        private val accountsMap: AccountsMap
) : NotificationListItemViewModel {

    private val key: String = notification.id

    override val style: NotificationListItemStyle by lazy { NotificationListItemStyle.styleFor(status, false) }

    override val subtitle: String? get() = null

    override val icon: Drawable
        get() = context.getDrawable(R.drawable.wand_ic_notification_default)!!

    private val status: NotificationStatus by lazy { NotificationStatus.fromTransactions(notification.status) }

    override val title: CharSequence
        get() = context.getText(R.string.notification_virtual_to_plastic_card_replace_title)

    /**
     * Falls back to a single placeholder character when accountToId is not in the map, so the
     * caption still formats with no missing argument.
     */
    private fun getCurrencySymbol(): CharSequence {
        val account = accountsMap.getAccountById(notification.accountToId)
        if (account != null) {
            return account.currency.code
        }
        return "\u2026"
    }

    /**
     * Rebuilt on every read, so the caption reflects the account map's contents at that moment.
     */
    override val caption: CharSequence?
        get() = context.getString(R.string.notification_virtual_to_plastic_card_replace_caption, getCurrencySymbol())

    override val amountText: CharSequence?
        get() = null

    override val secondaryText: CharSequence?
        get() = null
}
