/*
 * Builds the list-row view model for an add-funds payment notification. The debit and credit sides
 * are each turned lazily into Money: the debit currency is read from the notification, and the
 * credit currency is looked up from the credit account in accountsMap. Status and style are
 * delegated to PaymentStatusSupplier and PaymentActionSupplier. Each supplier is given this item
 * and invoked only once, on first access.
 */
package com.obdavex.presenters.notifications.list.common.items.vertical

import android.content.Context
import android.graphics.drawable.Drawable
import com.obdavex.R
import com.obdavex.core.components.amountFormatter.CommonAmountFormatter
import com.obdavex.model.accounts.AccountsMap
import com.obdavex.model.currency.Money
import com.obdavex.model.currency.defaultIfNull
import com.obdavex.model.notifications.Notification
import com.obdavex.model.notifications.PaymentNotification
import com.obdavex.utils.Numbers

class PaymentNotificationListItem(
    override val notification: PaymentNotification,
    private val onAction: ((Notification) -> Unit)?,
    private val context: Context,
    private val accountsMap: AccountsMap,
    private val amountFormatter: CommonAmountFormatter
) : NotificationListItemViewModel {

    private val subtitleText = notification.details

    /**
     * The debit side takes its currency straight from notification.debitCurrency rather than from
     * accountsMap; null when debitAmount is null.
     */
    private val sourceAmount: Money? by lazy {
        val amount = notification.debitAmount
        amount?.let {
            val currency = notification.debitCurrency.defaultIfNull()
            Money(currency, Numbers.setSign(amount, 1))
        }
    }

    /**
     * accountsMap is queried only when this is first read, then the Money value is cached.
     */
    private val targetAmount: Money? by lazy {
        val amount = notification.creditAmount
        amount?.let {
            val currency = accountsMap.getAccountCurrency(notification.creditAccount).defaultIfNull()
            Money(currency, Numbers.setSign(amount, 1))
        }
    }

    /**
     * Internal rather than private, so the property is visible within the module and not only
     * inside this class.
     */
    internal val status by lazy { PaymentStatusSupplier(this)() }
    override val style: NotificationListItemStyle by lazy { PaymentActionSupplier(this)() }

    override val icon: Drawable
        get() = context.getDrawable(R.drawable.wand_ic_notification_add_funds)!!

    override val title: CharSequence
        get() {
            return context.getText(R.string.notification_add_funds_title)
        }

    override val subtitle: String?
        get() = null

    override val secondaryText: CharSequence?
        get() = null

    override val amountText: CharSequence?
        get() {
            // Only the credit side is displayed, formatted as an absolute value; it is null when
            // creditAmount is null.
            val money = targetAmount
            return money?.let {
                amountFormatter.format(it.amount.abs(), it.currency)
            }
        }

    override val caption: CharSequence?
        get() = null

    override val action: ((Notification) -> Unit)?
        get() = onAction
}
