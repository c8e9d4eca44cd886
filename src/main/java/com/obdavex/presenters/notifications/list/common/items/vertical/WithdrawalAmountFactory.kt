/*
 * Builds the debited Money for a TransferItemViewModel. It is null when there is no debit amount;
 * otherwise it is the amount with Numbers.setSign applied with -1, in the debit account's currency
 * from accountsMap passed through defaultIfNull.
 */
package com.obdavex.presenters.notifications.list.common.items.vertical

import com.obdavex.model.currency.Money
import com.obdavex.model.currency.defaultIfNull
import com.obdavex.utils.Numbers

internal class WithdrawalAmountFactory(private val viewModel: TransferItemViewModel) : () -> Money? {
    override fun invoke(): Money? {
        return viewModel.notification.debitAmount?.let { amount ->
            Money(viewModel.accountsMap.getAccountCurrency(viewModel.notification.debitAccount).defaultIfNull(),
                    Numbers.setSign(amount, -1))
        }
    }


}
