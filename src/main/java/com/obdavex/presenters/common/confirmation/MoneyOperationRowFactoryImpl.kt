/*
 * Turns wallets, accounts, cards, rates and money amounts into confirmation rows of title/value
 * pairs, with labels read from resources and values rendered by the injected formatters. Account
 * rows pack the account name and its balance as two cells of one row. The fee, fee-discount and
 * top-up rows all go through buildMoneyRow, which shows a highlighted free label for zero and
 * otherwise the formatted amount, plus a rate-converted amount when a rate is given. No state is
 * kept between calls.
 */
package com.obdavex.presenters.common.confirmation

import android.content.res.Resources
import app.spans.append
import app.util.isZero
import com.obdavex.R
import com.obdavex.core.components.amountFormatter.BalanceAmountFormatter
import com.obdavex.core.components.amountFormatter.DecimalCurrencyFormatter
import com.obdavex.core.components.amountFormatter.RateAmountFormatter
import com.obdavex.model.accounts.Account
import com.obdavex.model.checkout.ExternalCard
import com.obdavex.model.currency.Money
import com.obdavex.model.ticker.Rate
import com.obdavex.model.transfer.Wallet
import com.obdavex.presenters.cards.common.LinkedCardItem
import com.obdavex.presenters.common.accounts.AccountViewModel
import com.obdavex.utils.cryptotag.CryptoTagResolver

class MoneyOperationRowFactoryImpl(
    private val operationsFormatter: MoneyOperationFormatter,
    private val feeAmountFormatter: DecimalCurrencyFormatter,
    private val rateAmountFormatter: RateAmountFormatter,
    private val balanceAmountFormatter: BalanceAmountFormatter,
    private val resources: Resources
) : MoneyOperationRowFactory {

    /**
     * Yields null when the wallet has no address tag; otherwise CryptoTagResolver picks the label
     * from the wallet's currency and the tag itself is the value.
     */
    override fun createWalletFeeRow(destinationWallet: Wallet): MoneyOperationRow? {
        val addressTag = destinationWallet.addressTag
        if (addressTag != null) {
            val currency = destinationWallet.currency

            val labelRes = CryptoTagResolver.resolve(currency).moneyOperationConfirmationLabelReceiverTagResId

            val title = resources.getText(labelRes)
            val value = addressTag

            return MoneyOperationRow(MoneyOperationRowData(title, value))
        }

        return null
    }

    /**
     * The value is the card's display title as rendered by LinkedCardItem.
     */
    override fun createExternalCardRow(card: ExternalCard): MoneyOperationRow {
        val title = resources.getText(R.string.money_operation_confirmation_label_from)
        val value = LinkedCardItem(card).getTitle(resources)

        return MoneyOperationRow(MoneyOperationRowData(title, value))
    }

    override fun createWalletRow(destinationWallet: Wallet): MoneyOperationRow {
        val title = resources.getText(R.string.money_operation_confirmation_label_receiver_address)
        val value = destinationWallet.address

        return MoneyOperationRow(MoneyOperationRowData(title, value))
    }

    /**
     * Builds the destination account row under the 'to' label, with totalBalance true so the
     * balance goes through formatTotal.
     */
    override fun createAccountFeeRow(targetAccount: Account): MoneyOperationRow =
        buildAccountRow(targetAccount, R.string.money_operation_confirmation_label_to, true)

    /**
     * A null rate gives only the plain fee amount; a zero amount gives the highlighted free label.
     */
    override fun feeOperationRow(money: Money, rate: Rate?): MoneyOperationRow =
        buildMoneyRow(money, rate, R.string.money_operation_confirmation_label_fee)

    override fun createRateRow(rate: Rate): MoneyOperationRow {
        val title = resources.getText(R.string.money_operation_confirmation_label_exchange_rate)
        val value = rateAmountFormatter.format(rate)

        return MoneyOperationRow(MoneyOperationRowData(title, value))
    }

    /**
     * Source account row: 'from' label, and the balance formatted with format rather than
     * formatTotal.
     */
    override fun createAccountRow(sourceAccount: Account): MoneyOperationRow =
            buildAccountRow(sourceAccount, R.string.money_operation_confirmation_label_from, false)

    /**
     * Returns one row with two cells: the account's name under nameRes, then its balance under the
     * balance label.
     */
    private fun buildAccountRow(account: Account,
                                nameRes: Int,
                                totalBalance: Boolean): MoneyOperationRow {
        val columnText = resources.getText(nameRes)
        val accountName = AccountViewModel(account).getName(resources)
        val columnName = MoneyOperationRowData(columnText, accountName)

        val balanceText = resources.getText(R.string.money_operation_confirmation_label_balance)
        val balanceAmount = if (totalBalance) {
            balanceAmountFormatter.formatTotal(account.balance)
        } else {
            balanceAmountFormatter.format(account.balance)
        }
        val columnBalance = MoneyOperationRowData(balanceText, balanceAmount)

        return MoneyOperationRow(columnName, columnBalance)
    }


    /**
     * A zero amount returns early with a highlighted free value and never consults the rate;
     * otherwise the amount is formatted and, if possible, followed by a converted amount.
     */
    private fun buildMoneyRow(money: Money, rate: Rate?, nameRes: Int): MoneyOperationRow {
        val amount = money.amount
        val currency = money.currency

        return if (amount.isZero()) {
            val title = resources.getText(nameRes)
            val value = resources.getText(R.string.money_operation_confirmation_value_fee_free)

            MoneyOperationRow(MoneyOperationRowData(title, value, ValueKind.HIGHLIGHTED))
        } else {
            val secondaryValue = if (rate != null) {
                // Repackages the same currency and amount as a new Money to hand to the operations
                // formatter.
                val bigValue = Money(currency, amount)
                // The lambda tells formatAmount how to render a Money, reusing the fee formatter
                // so both sides of '~' share one format.
                operationsFormatter.formatAmount(bigValue, rate) {
                    feeAmountFormatter.format(it.amount, it.currency)
                }
            } else {
                null
            }

            val title = resources.getText(nameRes)

            var value = feeAmountFormatter.format(amount, currency)
            // Null or empty secondary text leaves the plain amount, so no bare ' ~ ' is shown; for
            // example '2 X' with converted '3 Y' becomes '2 X ~ 3 Y'.
            if (secondaryValue != null && secondaryValue.isNotEmpty()) {
                value = value.append(" ~ ").append(secondaryValue)
            }

            MoneyOperationRow(MoneyOperationRowData(title, value))
        }
    }

    /**
     * Unlike the fee row, a zero discount yields no row at all instead of a free label.
     */
    override fun feeDiscountOperationRow(feeDiscount: Money, rate: Rate?): MoneyOperationRow? =
            if (feeDiscount.amount.isZero()) {
                null
            } else {
                buildMoneyRow(feeDiscount, rate, R.string.money_operation_confirmation_label_fee_discount)
            }

    /**
     * Rate is null, so the top-up fee row never carries a converted amount.
     */
    override fun createMoneyRow(fee: Money): MoneyOperationRow =
        buildMoneyRow(fee, null, R.string.money_operation_confirmation_label_top_up_fee)
}
