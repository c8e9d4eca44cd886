/*
 * Adapts a list-of-accounts callback to the exchange-funds strategy, passing each loaded account
 * list unchanged to its onAccountsLoaded.
 */
package com.obdavex.presenters.home.redirect

import com.obdavex.presenters.common.accounts.AccountViewModel

internal class ExchangeAccountsLoadedReference(
    private val strategy: ExchangeFundsRedirectStrategy
) : (List<AccountViewModel>) -> Unit {

    override fun invoke(accounts: List<AccountViewModel>) {
        strategy.onAccountsLoaded(accounts)
    }
}
