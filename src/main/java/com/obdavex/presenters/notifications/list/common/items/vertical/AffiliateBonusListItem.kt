/*
 * Builds the list-row view model for an affiliate bonus notification. The credit amount and its
 * account currency are combined lazily into a Money value. The status derived from the
 * notification's transactions is resolved once and mapped to a positive row style. Title and icon
 * come from fixed resources, and subtitle, secondary text and caption are null, so only the amount
 * and the style vary with the notification.
 */
package com.obdavex.presenters.notifications.list.common.items.vertical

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
import com.obdavex.utils.Numbers

class AffiliateBonusListItem(
    override val notification: AffiliateBonusNotification,
    private val onAction: ((Notification) -> Unit)?,
    private val context: Context,
    private val accountsMap: AccountsMap,
    private val amountFormatter: CommonAmountFormatter
) : NotificationListItemViewModel {

    private val subtitleText = notification.details

    /**
     * Null when the notification has no credit amount; otherwise the currency is looked up from
     * the credit account in accountsMap and passed through defaultIfNull, and the result is
     * computed once on first access.
     */
    private val amount: Money? by lazy {
        val amount = notification.creditAmount
        amount?.let {
            val currency = accountsMap.getAccountCurrency(notification.creditAccount).defaultIfNull()
            Money(currency, Numbers.setSign(amount, 1))
        }
    }

    private val status by lazy {
        NotificationStatus.fromTransactions(
            notification.status,
            notification.creditTransaction
        )
    }
    /**
     * Passing true asks for the positive variant of the status style; because status is lazy too,
     * both are resolved together on first access.
     */
    override val style: NotificationListItemStyle by lazy {
        NotificationListItemStyle.styleFor(status, true)
    }

    override val icon: Drawable
        get() = context.getDrawable(R.drawable.wand_ic_notification_rewards)!!

    override val title: CharSequence
        get() {
            return context.getText(R.string.notification_affiliate_bonus_title)
        }

    override val subtitle: String?
        get() = null

    override val secondaryText: CharSequence?
        get() = null

    override val amountText: CharSequence?
        get() {
            // Formats the absolute value, so a credit of -25 or of 25 both render as 25 in the
            // account currency; returns null when amount is null.
            val money = amount
            return money?.let {
                amountFormatter.format(it.amount.abs(), it.currency)
            }
        }

    override val caption: CharSequence?
        get() = null

    override val action: ((Notification) -> Unit)?
        get() = onAction
}
