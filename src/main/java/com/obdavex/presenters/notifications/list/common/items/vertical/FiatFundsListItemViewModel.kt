/*
 * Turns a fiat-funds notification into the content of one vertical list row. Its status, style and
 * amount are each computed lazily once per instance from the notification's transaction. Title,
 * icon and amount text are rebuilt from the context on every read. The transaction's type and
 * debit/credit direction pick the title and icon, with card or virtual-account operations taking
 * precedence. A credit gets the positive style only when its status is neither declined nor
 * pending.
 */
package com.obdavex.presenters.notifications.list.common.items.vertical

import android.content.Context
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

class FiatFundsListItemViewModel(
        override val notification: FiatFundsNotification,
        private val actionHandler: ((Notification) -> Unit)?,
        private val context: Context,
        private val accountsMap: AccountsMap,
        private val amountFormatter: CommonAmountFormatter
) : NotificationListItemViewModel {

    /**
     * A missing transaction counts as not positive, so such a row shows DEFAULT unless its status
     * is DECLINED or PENDING.
     */
    override val style by lazy {
        val shouldShowAsPositive = notification.transaction?.let {
            it.debitCredit == DebitCreditType.CREDIT
        } ?: false

        NotificationListItemStyle.styleFor(status, shouldShowAsPositive)
    }

    private val details: String? = notification.details

    /**
     * Only a strictly positive transaction amount yields a value; an amount of 0 or below, or no
     * transaction, gives null, which leaves amountText null. When the transaction has no currency,
     * the currency of its account is looked up in accountsMap and passed through defaultIfNull.
     */
    private val amount: Money? by lazy {
        notification.transaction
                ?.takeIf { it.amount.signum() > 0 }
                ?.let {
                    Money(it.currency ?: accountsMap.getAccountCurrency(it.accountId).defaultIfNull(), it.amount)
                }
    }

    /**
     * Combines the notification's own status with its transaction; style reads this lazily.
     */
    private val status by lazy {
        NotificationStatus.fromTransactions(
                notification.status,
                notification.transaction
        )
    }

    override val action: ((Notification) -> Unit)? get() = actionHandler

    override val caption: CharSequence? get() = null

    /**
     * The absolute value is formatted, so no sign is shown and the direction comes only from the
     * style and icon.
     */
    override val amountText get() = amount?.let {
        amountFormatter.format(it.amount.abs(), it.currency)
    }

    /**
     * Reached only for debit or unknown directions. The monthly fee, outgoing bank transfers, and
     * account or card loads and unloads each get their own title, and any other type, or a null
     * one, gets the general debit title.
     */
    private fun getTypeTitle(): CharSequence =
            when (notification.transaction?.type) {
                FiatAccountTransactionType.OBDAVEX_FEE -> context.getText(R.string.notification_obdavex_monthly_fee_title)

                FiatAccountTransactionType.SWIFT_OUT,
                    FiatAccountTransactionType.FASTER_PAYMENTS_OUT,
                    FiatAccountTransactionType.SEPA_OUT -> context.getText(R.string.notification_bank_transfer_out_title)

                FiatAccountTransactionType.VIRTUAL_ACCOUNT_LOAD,
                    FiatAccountTransactionType.CARD_ACCOUNT_LOAD,
                    FiatAccountTransactionType.VIRTUAL_ACCOUNT_UNLOAD,
                    FiatAccountTransactionType.CARD_ACCOUNT_UNLOAD -> context.getText(R.string.notification_account_card_transfers_title)

                else -> context.getText(R.string.notification_general_debit_account_transaction_title)
            }

    /**
     * The precedence is a card or virtual-account operation, then a credit (add funds), then a
     * debit or unknown direction (getTypeTitle). With no transaction or a null direction, the
     * title falls back to the notification's details.
     */
    override val title: CharSequence? get() {
        val title =
                if (notification.transaction?.type?.isCardOrVirtualAccountOperation() == true) {
                    context.getText(R.string.notification_account_card_transfers_title)
                } else {
                    when (notification.transaction?.debitCredit) {
                        DebitCreditType.CREDIT -> context.getText(R.string.notification_add_funds_title)

                        DebitCreditType.DEBIT,
                            DebitCreditType.UNKNOWN -> getTypeTitle()

                        else -> null
                    }
                } ?: notification.details
        return title ?: notification.details
    }

    override val subtitle: String? get() = null

    override val secondaryText: CharSequence? get() = null

    /**
     * Follows the same precedence as title. A card or virtual-account operation gets the exchange
     * icon and a credit gets add funds. A debit, an unknown direction or no transaction at all
     * gets send funds.
     */
    override val icon get() = context.getDrawable(
            if (notification.transaction?.type?.isCardOrVirtualAccountOperation() == true) {
                R.drawable.wand_ic_notification_exchange
            } else {
                when (notification.transaction?.debitCredit) {
                    DebitCreditType.CREDIT -> R.drawable.wand_ic_notification_add_funds
                    DebitCreditType.DEBIT,
                        DebitCreditType.UNKNOWN -> R.drawable.wand_ic_notification_send_funds
                    null -> R.drawable.wand_ic_notification_send_funds
                }
            }
    )!!
}
