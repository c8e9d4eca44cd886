/*
 * Streams one account's balance: account updates pass through AccountWithBalanceFilter, then
 * AccountBalanceMapper pulls out each balance.
 */
package com.obdavex.domain.balance

import com.obdavex.domain.accounts.AccountsUseCase

class AccountBalanceSource(
        private val accountUse: AccountsUseCase
) : BalanceProvider {
    override fun getBalance(accountId: String) = accountUse.accountStream(accountId)
            .filter(AccountWithBalanceFilter)
            .map(AccountBalanceMapper)
}
