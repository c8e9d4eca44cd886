/*
 * Filters balances for the target side: it keeps accounts whose secondary amount is positive and
 * that can send to the given account.
 */
package com.obdavex.domain.exchange

import com.obdavex.domain.balance.AccountWithSecondaryBalance
import com.obdavex.model.accounts.Account
import app.util.isPositive
import io.reactivex.functions.Function

internal class MatchingBalancesMapper(
    val owner: AccountBalancesFunction,
    val account: Account
) : Function<Map<String, AccountWithSecondaryBalance>, List<AccountWithSecondaryBalance>> {

    override fun apply(accountWithBalances: Map<String, AccountWithSecondaryBalance>): List<AccountWithSecondaryBalance> {
        return accountWithBalances.values
            .filter { it.secondaryBalance?.amount.isPositive() }
            .filter { owner.owner.accountsFilter.isTransferPair(it.account, account) }
    }
}
