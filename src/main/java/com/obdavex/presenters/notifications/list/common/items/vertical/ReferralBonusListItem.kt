/*
 * Builds the list-row view model for a referral bonus notification, with PersonType.REFERRER
 * handled apart from every other person type. The debit amount is wrapped lazily in Money with a
 * fixed BTC currency. The status is taken from the notification's status alone, resolved once and
 * mapped to a positive style. Only the title depends on personType, and the amount text goes
 * through a Balance-based formatter.
 */
package com.obdavex.presenters.notifications.list.common.items.vertical

import android.content.Context
import android.graphics.drawable.Drawable
import com.obdavex.R
import com.obdavex.core.components.amountFormatter.BalanceWithCurrencyFormatter
import com.obdavex.model.accounts.Balance
import com.obdavex.model.currency.Currency
import com.obdavex.model.currency.Money
import com.obdavex.model.notifications.Notification
import com.obdavex.model.notifications.PersonType
import com.obdavex.model.notifications.ReferralBonusNotification
import com.obdavex.presenters.merchant.category.NotificationStatus
import com.obdavex.utils.Numbers

class ReferralBonusListItem(
    override val notification: ReferralBonusNotification,
    private val onAction: ((Notification) -> Unit)?,
    private val context: Context,
    private val amountFormatter: BalanceWithCurrencyFormatter
) : NotificationListItemViewModel {

    private val subtitleText = notification.details

    /**
     * Uses the debit amount rather than a credit amount, and fixes the currency to BTC instead of
     * looking up any account; null when debitAmount is null.
     */
    private val amount: Money? by lazy {
        val amount = notification.debitAmount
        amount?.let {
            val currency = Currency.BTC
            Money(currency, Numbers.setSign(amount, 1))
        }
    }

    private val status by lazy {
        NotificationStatus.fromTransactions(notification.status)
    }
    override val style: NotificationListItemStyle by lazy {
        NotificationListItemStyle.styleFor(status, true)
    }

    override val icon: Drawable
        get() = when (notification.personType) {
            PersonType.REFERRER -> context.getDrawable(R.drawable.wand_ic_notification_rewards)!!
            else -> context.getDrawable(R.drawable.wand_ic_notification_rewards)!!
        }

    override val title: CharSequence
        get() {
            // REFERRER gets its own title, and every other personType value falls through to the
            // referral title.
            return when (notification.personType) {
                PersonType.REFERRER -> context.getText(R.string.notification_referrer_bonus_title)
                else -> context.getText(R.string.notification_referral_bonus_title)
            }
        }

    override val subtitle: String?
        get() = null

    override val secondaryText: CharSequence?
        get() = null

    override val amountText: CharSequence?
        get() {
            val money = amount
            return money?.let {
                // The absolute amount and the currency are packed into a Balance because this
                // formatter takes a Balance rather than a separate amount and currency.
                val balance = Balance(it.amount.abs(), it.currency)
                amountFormatter.format(balance)
            }
        }

    override val caption: CharSequence?
        get() = null

    override val action: ((Notification) -> Unit)?
        get() = onAction
}
