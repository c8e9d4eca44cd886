/*
 * Turns a fiat-funds notification into a card's title, description, icon, style and amount text.
 * Status is resolved once and drives both style and description. The transaction drives the rest.
 * A card or virtual account operation is checked first and decides title, icon and amount on its
 * own. Only otherwise does the transaction's debit or credit direction pick the title and icon.
 * The amount is also computed once, and the getters that aren't lazy read resources from the
 * context on every access.
 */
package com.obdavex.presenters.notifications.list.common.items.horizontal

import android.content.Context
import android.graphics.drawable.Drawable
import com.obdavex.R
import com.obdavex.core.components.amountFormatter.CommonAmountFormatter
import com.obdavex.model.accounts.AccountsMap
import com.obdavex.model.currency.Money
import com.obdavex.model.currency.defaultIfNull
import com.obdavex.model.notifications.DebitCreditType
import com.obdavex.model.notifications.FiatAccountTransactionType
import com.obdavex.model.notifications.FiatFundsNotification
import com.obdavex.model.notifications.Notification
import com.obdavex.presenters.merchant.category.NotificationStatus
import com.obdavex.presenters.notifications.list.common.items.horizontal.subtitle.SubtitleFormatter
import java.math.BigDecimal

class FiatFundsCardItem(override val notification: FiatFundsNotification,
                        override val action: ((Notification) -> Unit)?,
                        private val context: Context,
                        private val accountsMap: AccountsMap,
                        private val amountFormatter: CommonAmountFormatter,
                        private val dateTimeFormatter: SubtitleFormatter
) : NotificationCardItemViewModel {

    private val key = notification.details
    /**
     * Resolved once, on first use, from the notification's status and then its transaction's.
     */
    private val status: NotificationStatus by lazy {
        NotificationStatus.fromTransactions(notification.status, notification.transaction)
    }

    override val id: String?
        get() = null

    /**
     * With alternative false, a completed status gives DEFAULT rather than POSITIVE. Declined and
     * pending statuses keep their own styles.
     */
    override val style: NotificationCardItemStyle by lazy {
        NotificationCardItemStyle.styleFor(status, alternative = false)
    }

    override val title: CharSequence
        get() {
            val title = when {
                // This check runs before the direction check, so a card or virtual account
                // operation gets the transfer title whatever its debit or credit value.
                notification.transaction?.type?.isCardOrVirtualAccountOperation() == true -> {
                    context.getText(R.string.notification_account_card_transfers_title)
                }
                else -> when (notification.transaction?.debitCredit) {
                    DebitCreditType.CREDIT -> {
                        context.getText(R.string.notification_add_funds_title)
                    }
                    DebitCreditType.DEBIT,
                    DebitCreditType.UNKNOWN -> {
                        // Debits and unknown directions are titled by transaction type rather than
                        // by direction.
                        resolveTransactionTitle()
                    }
                    else -> null
                }
            }
            // Fallback is the notification's details. A missing transaction or direction reaches
            // this fallback.
            return title ?: notification.details.orEmpty()
        }

    /**
     * Only a completed status shows the formatted notification time. Every other status shows that
     * status's own name string.
     */
    override val description: CharSequence
        get() = when (status) {
            NotificationStatus.COMPLETED -> dateTimeFormatter.format(notification)
            else -> context.getText(status.statusNameResId)
        }

    override val icon: Drawable
        get() {
            val drawableResId = when {
                notification.transaction?.type?.isCardOrVirtualAccountOperation() == true -> {
                    R.drawable.wand_ic_notification_exchange
                }
                else -> when (notification.transaction?.debitCredit) {
                    null -> R.drawable.wand_ic_notification_send_funds
                    DebitCreditType.CREDIT -> R.drawable.wand_ic_notification_add_funds
                    DebitCreditType.DEBIT,
                    DebitCreditType.UNKNOWN -> R.drawable.wand_ic_notification_send_funds
                }
            }
            return context.getDrawable(drawableResId)!!
        }

    override val targetAmountText: CharSequence?
        get() = null

    /**
     * Null when the notification has no transaction, which makes the source amount text null too.
     * The currency comes from the transaction first. Failing that, it is looked up for the
     * transaction's account and passed through defaultIfNull.
     */
    private val amount: Money? by lazy {
        notification.transaction?.let { transaction ->
            val currency = transaction.currency ?: accountsMap.getAccountCurrency(transaction.accountId).defaultIfNull()
            // Card and virtual account operations show the amount. Other transactions show the
            // amount net of its fee, e.g. value 100 and fee 2 give 98.
            if (transaction.type.isCardOrVirtualAccountOperation()) {
                Money(currency, transaction.amount)
            } else {
                Money(currency, transaction.amount - (transaction.fee ?: BigDecimal.ZERO))
            }
        }
    }

    override val sourceAmountText: CharSequence?
        get() = amount?.let {
            // The sign is dropped, e.g. an amount of -98 formats as 98. Direction is shown only by
            // the title and icon.
            amountFormatter.format(it.amount.abs(), it.currency)
        }

    /**
     * Reached only for debit or unknown directions. The three outgoing bank transfer types share
     * one title. Any other type, including a null one, gets the general debit title.
     */
    private fun resolveTransactionTitle(): CharSequence {
        return when (notification.transaction?.type) {
            FiatAccountTransactionType.FASTER_PAYMENTS_OUT,
            FiatAccountTransactionType.SWIFT_OUT,
            FiatAccountTransactionType.SEPA_OUT -> {
                context.getText(R.string.notification_bank_transfer_out_title)
            }
            FiatAccountTransactionType.OBDAVEX_FEE -> {
                context.getText(R.string.notification_obdavex_monthly_fee_title)
            }
            FiatAccountTransactionType.CARD_ACCOUNT_UNLOAD,
            FiatAccountTransactionType.VIRTUAL_ACCOUNT_UNLOAD,
            FiatAccountTransactionType.CARD_ACCOUNT_LOAD,
            FiatAccountTransactionType.VIRTUAL_ACCOUNT_LOAD -> {
                context.getText(R.string.notification_account_card_transfers_title)
            }
            else -> {
                context.getText(R.string.notification_general_debit_account_transaction_title)
            }
        }
    }

}
