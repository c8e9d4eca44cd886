/*
 * Decorates a card funds item so its amount text shows the bonus transaction of its notification.
 * The amount is built once, lazily, from that transaction and the currency of its account, and the
 * secondary text is blanked. Every other member is forwarded to the wrapped item through
 * delegation.
 */
package com.obdavex.presenters.notifications.list.common.items.vertical.factories

import com.obdavex.core.components.amountFormatter.BalanceWithCurrencyFormatter
import com.obdavex.model.accounts.AccountsMap
import com.obdavex.model.accounts.Balance
import com.obdavex.model.currency.Money
import com.obdavex.model.currency.defaultIfNull
import com.obdavex.model.notifications.DebitCreditType
import com.obdavex.presenters.notifications.list.common.items.vertical.CardFundsItemViewModel
import com.obdavex.presenters.notifications.list.common.items.vertical.NotificationListItemViewModel
import com.obdavex.utils.Numbers

class BonusAmountViewModel(
    private val innerViewModel: CardFundsItemViewModel,
    private val accountsMap: AccountsMap,
    private val amountFormatter: BalanceWithCurrencyFormatter) : NotificationListItemViewModel by innerViewModel {

    /**
     * This is null when the notification has no bonus transaction or the transaction is not a
     * credit, and the lazy block runs at most once per instance.
     */
    private val bonusAmount: Money? by lazy {
        val transaction = innerViewModel.notification.bonusTransaction
        transaction?.let {
            val amount = it.amount
            val currency = accountsMap.getAccountCurrency(it.accountId).defaultIfNull()
            if (it.debitCredit == DebitCreditType.CREDIT) {
                Money(currency, Numbers.setSign(amount, 1))
            } else {
                // Only credited bonus transactions get an amount
                null
            }
        }
    }

    override val amountText: CharSequence?
        get() = bonusAmount?.let {
            // abs drops any sign, so an amount of -5 or 5 both format as 5.
            amountFormatter.format(Balance(it.amount.abs(), it.currency))
        }

    override val secondaryText: CharSequence?
        get() = null
}
