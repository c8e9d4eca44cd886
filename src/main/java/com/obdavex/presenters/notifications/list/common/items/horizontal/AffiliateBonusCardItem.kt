/*
 * Adapts an affiliate bonus notification for the horizontal notification card. The card has a
 * fixed title and a rewards icon, and its amount line is the credit amount in the credit account's
 * currency. Its description is the formatted subtitle once completed, or the status name
 * otherwise. The status is derived lazily from the notification status and credit transaction, and
 * both the style and the description depend on it.
 */
package com.obdavex.presenters.notifications.list.common.items.horizontal

import android.content.Context
import android.graphics.drawable.Drawable
import com.obdavex.R
import com.obdavex.core.components.amountFormatter.CommonAmountFormatter
import com.obdavex.model.accounts.AccountsMap
import com.obdavex.model.currency.Money
import com.obdavex.model.currency.defaultIfNull
import com.obdavex.model.notifications.AffiliateBonusNotification
import com.obdavex.model.notifications.Notification
import com.obdavex.presenters.merchant.category.NotificationStatus
import com.obdavex.presenters.notifications.list.common.items.horizontal.subtitle.SubtitleFormatter
import com.obdavex.utils.Numbers

class AffiliateBonusCardItem(
        override val notification: AffiliateBonusNotification,
        private val onClick: ((Notification) -> Unit)?,
        private val context: Context,
        private val accountsMap: AccountsMap,
        private val amountFormatter: CommonAmountFormatter,
        private val dateTimeFormatter: SubtitleFormatter
) : NotificationCardItemViewModel {

    /**
     * This must stay lazy because status below is a lazy delegate created later during
     * construction, so an eager read here would run before that delegate exists.
     */
    override val style: NotificationCardItemStyle by lazy { NotificationCardItemStyle.styleFor(status, true) }
    private val subtitle = notification.details

    /**
     * This is null when the notification has no credit amount, which makes sourceAmountText null;
     * the account currency lookup runs only on first read.
     */
    private val amount by lazy {
        notification.creditAmount?.let { Money(accountsMap.getAccountCurrency(notification.creditAccount).defaultIfNull(), Numbers.setSign(it, +1)) }
    }

    private val status by lazy { NotificationStatus.fromTransactions(notification.status, notification.creditTransaction) }

    override val action: ((Notification) -> Unit)?
        get() = onClick

    override val id: String? = null

    override val targetAmountText: CharSequence? = null

    override val sourceAmountText: CharSequence?
        get() {
            val money = amount ?: return null
            // abs() drops whatever sign Numbers.setSign applied, so the formatter always receives
            // a non-negative value.
            return amountFormatter.format(money.amount.abs(), money.currency)
        }

    override val title: CharSequence
        get() = context.getText(R.string.notification_affiliate_bonus_title)

    override val description: CharSequence
        get() {
            return when (status) {
                NotificationStatus.COMPLETED -> dateTimeFormatter.format(notification)
                else -> context.getText(status.statusNameResId)
            }
        }

    override val icon: Drawable
        get() = context.getDrawable(R.drawable.wand_ic_notification_rewards)!!
}
