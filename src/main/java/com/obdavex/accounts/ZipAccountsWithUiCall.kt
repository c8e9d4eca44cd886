/*
 * Puts AccountsService.zipAccsWithUi behind a no-argument function, so each invocation gets a new
 * Single of accounts and cards from the service.
 */
package com.obdavex.accounts

import com.obdavex.model.accounts.Account
import com.obdavex.model.accounts.Card
import io.reactivex.Single

internal class ZipAccountsWithUiCall(private val accounts: AccountsService) : () -> Single<Pair<List<Account>, List<Card>>> {

    override fun invoke(): Single<Pair<List<Account>, List<Card>>> {
        return accounts.zipAccsWithUi()
    }
}
