/*
 * Adapts a list-of-accounts callback to the add-funds strategy, passing each loaded account list
 * unchanged to its onAccountsLoaded.
 */
package com.obdavex.presenters.home.redirect

import com.obdavex.presenters.common.accounts.AccountViewModel

internal class AddFundsAccountsLoadedReference(
    private val strategy: AddFundsRedirectStrategy
) : (List<AccountViewModel>) -> Unit {

    override fun invoke(accounts: List<AccountViewModel>) {
        strategy.onAccountsLoaded(accounts)
    }
}
