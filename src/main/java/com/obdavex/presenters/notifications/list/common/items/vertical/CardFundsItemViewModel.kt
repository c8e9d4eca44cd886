/*
 * Turns a card funds notification into list item content, reading nearly everything from its
 * optional transaction. Two Money values are built lazily, each signed by the debit or credit
 * direction: the bill amount feeds amountText and the original transaction amount feeds
 * secondaryText. The transaction's card status, together with whether the transaction is a credit,
 * picks the style. Icon and title are recomputed on each read from the transaction's type and
 * direction, and they fall back to the notification details.
 */
package com.obdavex.presenters.notifications.list.common.items.vertical

import android.content.Context
import android.graphics.drawable.Drawable
import app.spans.append
import com.obdavex.R
import com.obdavex.core.components.amountFormatter.CommonAmountFormatter
import com.obdavex.model.accounts.AccountsMap
import com.obdavex.model.currency.Money
import com.obdavex.model.currency.defaultIfNull
import com.obdavex.model.notifications.CardFundsNotification
import com.obdavex.model.notifications.CardTransactionType
import com.obdavex.model.notifications.DebitCreditType
import com.obdavex.model.notifications.Notification
import com.obdavex.presenters.merchant.category.NotificationStatus
import com.obdavex.presenters.notifications.list.common.items.signWith

class CardFundsItemViewModel(
        override val notification: CardFundsNotification,
        override val action: ((Notification) -> Unit)?,
        private val context: Context,
        private val accountsMap: AccountsMap,
        private val amountFormatter: CommonAmountFormatter) : NotificationListItemViewModel {

    /**
     * Null when there is no transaction or no bill amount. The currency is the bill currency, or
     * else the card's currency looked up in accountsMap and passed through defaultIfNull.
     */
    private val billAmount: Money? by lazy {
        notification.transaction?.let {
            // return@lazy leaves the whole initializer rather than just the let block, so the lazy
            // value becomes null.
            val amount = it.billAmount ?: return@lazy null
            Money(
                    it.billCurrency ?: accountsMap.getCardCurrency(it.cardId).defaultIfNull(),
                    amount.signWith(it.debitCredit)
            )
        }
    }
    /**
     * Unlike billAmount, this is built whenever a transaction exists, using the transaction
     * currency passed through defaultIfNull.
     */
    private val originalCurrencyAmount: Money? by lazy {
        notification.transaction?.let {
            Money(it.currency.defaultIfNull(),
                    it.amount.signWith(it.debitCredit))
        }
    }

    private val status: NotificationStatus by lazy {
        NotificationStatus.fromCardStatus(notification.transaction?.status)
    }

    override val style: NotificationListItemStyle by lazy { NotificationListItemStyle.styleFor(status, notification.transaction?.debitCredit == DebitCreditType.CREDIT) }

    private val description = notification.details

    override val icon: Drawable
        get() {
            val transaction = notification.transaction
            // ATM is checked first, so an ATM debit gets the ATM icon. A credit, a null direction
            // or a missing transaction all get the add-funds icon.
            val res = when {
                transaction?.type == CardTransactionType.ATM -> R.drawable.wand_ic_notification_atm
                transaction?.debitCredit == DebitCreditType.DEBIT -> R.drawable.wand_ic_notification_merchant
                else -> R.drawable.wand_ic_notification_add_funds
            }

            return context.getDrawable(res)!!
        }

    /**
     * Uses the merchant name when it is non-empty, and otherwise the notification details,
     * including when the transaction or merchant is missing.
     */
    private val merchantTitle: CharSequence?
        get() = notification.transaction?.merchant?.let { merchant ->
            if (merchant.name.isNullOrEmpty())
                notification.details
            else merchant.name
        } ?: notification.details

    /**
     * A credit refund gets the refund text, and any other credit gets the add-funds title. For a
     * non-credit, an ATM transaction gets the ATM title and every other type gets merchantTitle.
     * With no transaction, merchantTitle already resolves to details.
     */
    override val title: CharSequence?
        get() = notification.transaction?.let {
            if (it.debitCredit == DebitCreditType.CREDIT) {
                if (it.type == CardTransactionType.REFUND) {
                    // Prefixes the refund text with a non-blank merchant title and a space, so
                    // merchant "Shop" gives "Shop" + " " + refund text. A blank or null title
                    // leaves the refund text alone.
                    merchantTitle?.takeIf { merchant -> merchant.isNotBlank() }?.let { merchant ->
                        context.getText(R.string.notification_card_funds_refund_transaction_title).let { merchant.append(" ").append(it) }
                    } ?: context.getText(R.string.notification_card_funds_refund_transaction_title)

                } else
                    context.getText(R.string.notification_add_funds_title)
            } else
                if (it.type == CardTransactionType.ATM)
                    context.getText(R.string.notification_atm_transaction_title)
                else merchantTitle ?: notification.details
        } ?: merchantTitle ?: notification.details

    override val subtitle: String?
        get() = notification.transaction?.merchant?.logo

    override val secondaryText: CharSequence?
        get() = originalCurrencyAmount?.let {
            // abs() drops the sign added by signWith, so only the magnitude is shown; the
            // direction shows through the style and title instead.
            amountFormatter.format(it.amount.abs(), it.currency)
        }

    override val amountText: CharSequence?
        get() = billAmount?.let {
            amountFormatter.format(it.amount.abs(), it.currency)
        }

    override val caption: CharSequence? = null


}
