/*
 * Wraps a card-funds notification item and changes only its amount texts, delegating every other
 * member to the wrapped item. The bonus amount is built once, on first read, from the
 * notification's bonus transaction, with the currency taken from the account map. It is shown
 * without a sign through the formatter, and the target amount text is always null.
 */
package com.obdavex.presenters.notifications.list.common.items.horizontal.bonus

import com.obdavex.core.components.amountFormatter.BalanceWithCurrencyFormatter
import com.obdavex.model.accounts.AccountsMap
import com.obdavex.model.accounts.Balance
import com.obdavex.model.currency.Money
import com.obdavex.model.currency.defaultIfNull
import com.obdavex.model.notifications.DebitCreditType
import com.obdavex.presenters.notifications.list.common.items.horizontal.CardFundsCardItemViewModel
import com.obdavex.presenters.notifications.list.common.items.horizontal.NotificationCardItemViewModel
import com.obdavex.utils.Numbers

class BonusAccountItemViewModel(
        private val innerViewModel: CardFundsCardItemViewModel,
        private val accountsMap: AccountsMap,
        private val amountFormatter: BalanceWithCurrencyFormatter) : NotificationCardItemViewModel by innerViewModel {

    override val sourceAmountText: CharSequence?
        get() = bonusAmount?.let { amountFormatter.format(Balance(it.amount.abs(), it.currency)) }

    override val targetAmountText: CharSequence?
        get() = null

    // Only a credited bonus transaction yields an amount to show
    private val bonusAmount: Money? by lazy {
        // `run` binds amount, accountId and debitCredit to the bonus transaction, and a missing
        // transaction leaves the bonus null.
        innerViewModel.notification.bonusTransaction?.run {
            val amount = amount
            // The currency comes from the account looked up by accountId.
            val currency = accountsMap.getAccountCurrency(accountId).defaultIfNull()

            // A debit bonus yields null, so the card shows no source amount for it.
            if (debitCredit == DebitCreditType.CREDIT) {
                Money(currency, Numbers.setSign(amount, 1))
            } else {
                null
            }
        }
    }
}
