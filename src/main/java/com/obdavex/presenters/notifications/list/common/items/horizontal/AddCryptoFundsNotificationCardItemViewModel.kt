/*
 * Turns an add-crypto-funds notification into the data a notification card shows. A lazily
 * computed status, built from the notification's own status and its credit transaction, decides
 * both the card style and whether the description is a formatted date line or a status name. The
 * credit amount becomes Money in the credit account's currency and is shown without a sign, and
 * there is never a target amount.
 */
package com.obdavex.presenters.notifications.list.common.items.horizontal

import android.content.Context
import android.graphics.drawable.Drawable

import com.obdavex.R
import com.obdavex.core.components.amountFormatter.CommonAmountFormatter
import com.obdavex.model.accounts.AccountsMap
import com.obdavex.model.currency.defaultIfNull
import com.obdavex.model.currency.Money
import com.obdavex.model.notifications.AddCryptoFundsNotification
import com.obdavex.model.notifications.Notification
import com.obdavex.presenters.merchant.category.NotificationStatus
import com.obdavex.presenters.notifications.list.common.items.horizontal.subtitle.SubtitleFormatter
import com.obdavex.utils.Numbers

data class AddCryptoFundsNotificationCardItemViewModel(
    override val notification: AddCryptoFundsNotification,
    override val action: ((Notification) -> Unit)?,
    private val context: Context,
    private val accountsMap: AccountsMap,
    private val amountFormatter: CommonAmountFormatter,
    private val dateTimeFormatter: SubtitleFormatter
) : NotificationCardItemViewModel {

    override val id: String?
        get() = null
    override val icon: Drawable
        get() = context.getDrawable(R.drawable.wand_ic_notification_add_funds)!!
    /**
     * Lazy, so status is first read after construction, when the status delegate declared further
     * down already exists.
     */
    override val style: NotificationCardItemStyle by lazy { NotificationCardItemStyle.styleFor(status, true) }
    private val reference: String = notification.details.orEmpty()
    override val title: CharSequence
        get() = context.getText(R.string.notification_add_funds_title)
    override val description: CharSequence
        get() = when (status) {
            // Only COMPLETED gets the subtitle formatter's text for the whole notification; every
            // other status shows its own status name resource.
            NotificationStatus.COMPLETED -> dateTimeFormatter.format(notification)
            else -> context.getText(status.statusNameResId)
        }

    private val amount: Money? by lazy {
        // Null when creditAmount is null; an account with no known currency falls back through
        // defaultIfNull, and the value is passed through Numbers.setSign with +1.
        notification.creditAmount?.let {
            Money(
                accountsMap.getAccountCurrency(notification.creditAccount).defaultIfNull(),
                Numbers.setSign(it, +1)
            )
        }
    }

    override val sourceAmountText: CharSequence? get() = amount
        ?.let { amountFormatter.format(it.amount.abs(), it.currency) }

    override val targetAmountText: CharSequence? = null

    private val status: NotificationStatus by lazy { notification.run { NotificationStatus.fromTransactions(status, creditTransaction) } }
}
