/*
 * Presents a referral bonus notification as a horizontal notification card that shows a Bitcoin
 * amount. The status comes from the notification's status and decides both the style and the
 * description. A completed bonus shows a date-time subtitle, while any other status shows its
 * status name. The title depends on whether the user is the referrer, and the amount is formatted
 * as an unsigned BTC balance.
 */
package com.obdavex.presenters.notifications.list.common.items.horizontal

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
import com.obdavex.presenters.notifications.list.common.items.horizontal.subtitle.SubtitleFormatter
import com.obdavex.utils.Numbers

class ReferralBonusCardItem(
    override val notification: ReferralBonusNotification,
    onAction: ((Notification) -> Unit)?,
    private val context: Context,
    private val amountFormatter: BalanceWithCurrencyFormatter,
    private val dateTimeFormatter: SubtitleFormatter
) : NotificationCardItemViewModel {

    private val notificationId: String? = notification.details

    /**
     * Null when the notification has no debit amount. Otherwise the value is passed through
     * Numbers.setSign with 1 and always wrapped in BTC.
     */
    private val amount: Money? by lazy {
        notification.debitAmount?.let { Money(Currency.BTC, Numbers.setSign(it, 1)) }
    }

    /**
     * Lazy, so fromTransactions runs once and style and description share its result.
     */
    private val status: NotificationStatus by lazy { NotificationStatus.fromTransactions(notification.status)}
    /**
     * Unlike the other items here, this one passes true to styleFor.
     */
    override val style: NotificationCardItemStyle by lazy { NotificationCardItemStyle.styleFor(status, true) }

    override val id: String? = null
    override val action: ((Notification) -> Unit)? = onAction
    /**
     * Both branches load the same drawable, so the icon does not yet depend on personType.
     */
    override val icon: Drawable get() = when (notification.personType) {
        PersonType.REFERRAL -> context.getDrawable(R.drawable.wand_ic_notification_rewards)!!
        PersonType.REFERRER, PersonType.UNKNOWN -> context.getDrawable(R.drawable.wand_ic_notification_rewards)!!
    }
    /**
     * Only REFERRER gets the referrer title, while REFERRAL and UNKNOWN both fall to the referral
     * title.
     */
    override val title: CharSequence get() = context.getText(
        if (notification.personType == PersonType.REFERRER) R.string.notification_referrer_bonus_title
        else R.string.notification_referral_bonus_title
    )
    override val description: CharSequence? get() = when (status) {
        NotificationStatus.COMPLETED -> dateTimeFormatter.format(notification)
        else -> context.getText(status.statusNameResId)
    }
    /**
     * The absolute value is formatted, so the text carries no sign even if the stored amount is
     * negative. It is null when amount is null.
     */
    override val sourceAmountText: CharSequence? get() = amount ?.let {
            amountFormatter.format(Balance(amount = it.amount.abs(), currency = it.currency))
        }
    override val targetAmountText: CharSequence? = null
}
