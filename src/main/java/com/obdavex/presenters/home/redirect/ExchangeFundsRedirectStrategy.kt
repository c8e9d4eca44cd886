/*
 * Opens the exchange screen for two accounts chosen by the currencies in args. start subscribes to
 * the account stream only when both currencies are set. The first list it receives goes to
 * redirectWithAccounts, which marks the redirect handled, passes the observer to observe, picks
 * the accounts and routes. redirectHandled is a saved @State field, so once it is true, later
 * start calls do nothing.
 */
package com.obdavex.presenters.home.redirect

import com.evernote.android.state.State
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.domain.accounts.filter.AccountFilter
import com.obdavex.domain.accounts.filter.AccountsType
import com.obdavex.presenters.common.accounts.AccountViewModel
import com.obdavex.presenters.common.accounts.AccountViewModelUseCase

class ExchangeFundsRedirectStrategy(
    private val args: ExchangeFundsRedirectArgs,
    private val accountViewModelUseCase: AccountViewModelUseCase
) : BaseRedirectStrategy() {

    @State
    var redirectHandled: Boolean = false
    private lateinit var accountsObserver: TagObserver<List<AccountViewModel>>

    override fun registerObservers(strategyObserverFactory: TaggedObserverFactory) {

        accountsObserver = strategyObserverFactory
            .createObserver<List<AccountViewModel>>("ExchangeFundsRedirectStrategy-accounts")
            .apply { addNextAction(::redirectWithAccounts) }
            .create()

    }

    override fun start() {
        if (redirectHandled) {
            return
        }

        // Example: fromCurrency set and toCurrency null means no subscription; the redirect is
        // simply marked handled and no screen opens.
        if (args.fromCurrency != null && args.toCurrency != null) {
            accountViewModelUseCase
                .accountsStream(AccountFilter.DISPLAYED_AND_HIDDEN, AccountsType.DISPLAYED)
                .subscribeManaged(accountsObserver)
        } else {
            redirectHandled = true
        }
    }

    private fun redirectWithAccounts(accounts: List<AccountViewModel>) {
        // This is set before looking at the list, so even a list without matching accounts counts
        // as handled.
        redirectHandled = true

        observe(accountsObserver)

        // The first match wins. If both currencies are equal, the same account is used on both
        // sides.
        val fromAccount = accounts.firstOrNull { it.currency == args.fromCurrency }
        val toAccount = accounts.firstOrNull { it.currency == args.toCurrency }

        // If either currency has no account, no screen opens.
        if (fromAccount != null && toAccount != null) {
            router.toExchange(fromAccount, toAccount)
        }
    }
}
