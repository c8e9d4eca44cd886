/*
 * Presents a crypto add-funds notification as a list row. The amount is built lazily from the
 * credit amount, in the currency the accounts map gives for the credit account. The style lazily
 * follows a status taken from the notification's status and its credit transaction.
 */
package com.obdavex.presenters.notifications.list.common.items.vertical

import android.content.Context
import com.obdavex.R
import com.obdavex.core.components.amountFormatter.CommonAmountFormatter
import com.obdavex.model.accounts.AccountsMap
import com.obdavex.model.currency.Money
import com.obdavex.model.currency.defaultIfNull
import com.obdavex.model.notifications.AddCryptoFundsNotification
import com.obdavex.model.notifications.Notification
import com.obdavex.presenters.merchant.category.NotificationStatus
import com.obdavex.utils.Numbers

/**
 * As a data class, equality and hashing cover all five constructor values, the context and the
 * action lambda included, but none of the lazy values.
 */
data class AddCryptoFundsNotificationListItemViewModel(
    override val notification: AddCryptoFundsNotification,
    override val action: ((Notification) -> Unit)?,
    private val context: Context,
    private val accountsMap: AccountsMap,
    private val amountFormatter: CommonAmountFormatter
) : NotificationListItemViewModel {

    private val notificationKey = notification.id
    /**
     * Kept lazy because status is declared further down; an eager initializer here would read
     * status before its lazy delegate had been set.
     */
    override val style: NotificationListItemStyle by lazy { NotificationListItemStyle.styleFor(status, true) }

    private val amount: Money? by lazy {
        notification.creditAmount
                ?.let {
                    val currency = accountsMap.getAccountCurrency(notification.creditAccount).defaultIfNull()
                    Money(currency, Numbers.setSign(it, 1))
                }
    }

    override val title: CharSequence
        get() = context.getText(R.string.notification_add_funds_title)

    override val subtitle: String?
        get() = null

    /**
     * Null when the notification has no credit amount; abs drops any sign, so the text is never
     * negative.
     */
    override val amountText: CharSequence?
        get() = amount
                ?.let { amountFormatter.format(it.amount.abs(), it.currency) }

    override val secondaryText: CharSequence? get() = null

    override val caption: CharSequence? get() = null

    override val icon
        get() = context.getDrawable(R.drawable.wand_ic_notification_add_funds)!!

    private val status by lazy {
        NotificationStatus.fromTransactions(notification.status, notification.creditTransaction)
    }

}
