/*
 * Maps a card-funds notification onto the title, description, icon, style and amount texts of a
 * card item. The text and icon getters recompute on every read from the notification's optional
 * transaction, while status, style and both amounts are lazy and computed once. Status drives both
 * the description and the style.
 */
package com.obdavex.presenters.notifications.list.common.items.horizontal

import android.content.Context
import android.graphics.drawable.Drawable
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
import com.obdavex.presenters.notifications.list.common.items.horizontal.subtitle.SubtitleFormatter
import com.obdavex.presenters.notifications.list.common.items.signWith
import app.spans.append

/**
 * [NotificationCardItemViewModel] for [CardFundsNotification]
 *
 * @param onAction to handle user click
 * @param dateTimeFormatter is used to format subtitle
 */
class CardFundsCardItemViewModel(
    override val notification: CardFundsNotification,
    override val action: ((Notification) -> Unit)?,
    private val context: Context,
    internal val accountsMap: AccountsMap,
    private val amountFormatter: CommonAmountFormatter,
    private val dateTimeFormatter: SubtitleFormatter
) : NotificationCardItemViewModel {

    /**
     * Merchant name if it is not empty, otherwise the notification title
     */
    private val merchantName: CharSequence?
        get() {
            // No transaction or no merchant falls back to the notification details.
            val merchant = notification.transaction?.merchant ?: return notification.details
            // A null or empty merchant name also falls back to details.
            return if (!merchant.name.isNullOrEmpty()) merchant.name else notification.details
        }

    override val title: CharSequence
        get() {
            val cardTransaction = notification.transaction
            return when {
                // Credit is tested first, so a credited ATM transaction gets a refund or add-funds
                // title, never the ATM title.
                cardTransaction != null && cardTransaction.debitCredit == DebitCreditType.CREDIT -> {
                    when (cardTransaction.type) {
                        CardTransactionType.REFUND -> {
                            val name = merchantName
                            val refundTitle =
                                context.getText(R.string.notification_card_funds_refund_transaction_title)
                            // The merchant name and a space go before the refund label only when
                            // the name is non-blank; otherwise the label stands alone.
                            if (!name.isNullOrBlank()) name.append(" ").append(refundTitle) else refundTitle
                        }
                        else -> context.getText(R.string.notification_add_funds_title)
                    }
                }

                // Reached only for non-credit transactions, including those whose debitCredit is
                // null.
                cardTransaction?.type == CardTransactionType.ATM ->
                    context.getText(R.string.notification_atm_transaction_title)

                else -> merchantName ?: notification.details.orEmpty()
            }
        }

    override val description: CharSequence
        get() = when (status) {
            NotificationStatus.COMPLETED -> dateTimeFormatter.format(notification)
            else -> context.getText(status.statusNameResId)
        }

    override val icon: Drawable
        get() {
            // ATM is tested before DEBIT, so a debited ATM withdrawal gets the ATM icon; credits,
            // null debitCredit and missing transactions get the add-funds icon.
            val iconRes = when {
                notification.transaction?.type == CardTransactionType.ATM ->
                    R.drawable.wand_ic_notification_atm

                notification.transaction?.debitCredit == DebitCreditType.DEBIT ->
                    R.drawable.wand_ic_notification_merchant

                else ->
                    R.drawable.wand_ic_notification_add_funds
            }
            return context.getDrawable(iconRes)!!
        }

    /**
     * A missing transaction passes null to fromCardStatus.
     */
    private val status by lazy(
        fun(): NotificationStatus {
            val cardTransaction = notification.transaction
            return NotificationStatus.fromCardStatus(cardTransaction?.status)
        }
    )

    /**
     * With no transaction the credit flag is false.
     */
    override val style by lazy {
        NotificationCardItemStyle.styleFor(
            status,
            notification.transaction?.debitCredit == DebitCreditType.CREDIT
        )
    }

    private val details = notification.details

    /**
     * Null without a transaction; the currency falls back through defaultIfNull and the amount
     * takes its sign from the transaction's debitCredit.
     */
    private val originalCurrencyAmount: Money? by lazy(
        fun(): Money? {
            val cardTransaction = notification.transaction ?: return null

            val currency = cardTransaction.currency.defaultIfNull()
            val amount = cardTransaction.amount.signWith(cardTransaction.debitCredit)

            return Money(currency, amount)
        }
    )

    /**
     * Computed once, on first read of sourceAmountText.
     */
    private val billAmount: Money? by lazy(CardTransactionAmountInitializer(this))

    /**
     * The merchant logo serves as the item id; null if the transaction or merchant is missing.
     */
    override val id: String?
        get() = notification.transaction?.merchant?.logo

    /**
     * abs() strips the sign, so an amount of -12.50 is shown as 12.50.
     */
    override val sourceAmountText: CharSequence?
        get() = billAmount?.let { amountFormatter.format(it.amount.abs(), it.currency) }

    override val targetAmountText: CharSequence?
        get() = originalCurrencyAmount?.let { amountFormatter.format(it.amount.abs(), it.currency) }
}
