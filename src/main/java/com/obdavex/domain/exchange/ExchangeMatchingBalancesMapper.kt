/*
 * Filters balances for the source side: it keeps accounts that have any secondary balance and that
 * can receive from the given account.
 */
package com.obdavex.domain.exchange

import com.obdavex.domain.balance.AccountWithSecondaryBalance
import com.obdavex.model.accounts.Account
import io.reactivex.functions.Function

internal class ExchangeMatchingBalancesMapper(
    val owner: SourceBalancesFunction,
    val account: Account
) : Function<Map<String, AccountWithSecondaryBalance>, List<AccountWithSecondaryBalance>> {

    override fun apply(accountWithBalances: Map<String, AccountWithSecondaryBalance>): List<AccountWithSecondaryBalance> {
        return accountWithBalances.values
            .filter { it.secondaryBalance != null }
            .filter { owner.owner.accountsFilter.isTransferPair(account, it.account) }
    }
}
