/*
 * Opens the account home for the one displayed account in the requested currency, and does nothing
 * when no currency was given. registerObservers must run before start, because start subscribes
 * the accountsObserver it creates. start subscribes only when args.currency is set and the flag is
 * clear; with no currency it just marks the redirect handled. The first emission sets the flag and
 * routes only on a unique match.
 */
package com.obdavex.presenters.home.redirect

import com.evernote.android.state.State
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.domain.accounts.filter.AccountFilter
import com.obdavex.domain.accounts.filter.AccountsType
import com.obdavex.presenters.common.accounts.AccountViewModel
import com.obdavex.presenters.common.accounts.AccountViewModelUseCase

class AddFundsRedirectStrategy(
    private val args: AddFundsRedirectArgs,
    private val accountViewModelUseCase: AccountViewModelUseCase
) : BaseRedirectStrategy() {

    @State
    var redirectHandled = false

    private lateinit var accountsObserver: TagObserver<List<AccountViewModel>>

    override fun registerObservers(strategyObserverFactory: TaggedObserverFactory) {
        val observerBuilder = strategyObserverFactory.createObserver<List<AccountViewModel>>("AddFundsRedirectStrategy-accounts")
        observerBuilder.addNextAction(this::handleAccounts)
        accountsObserver = observerBuilder.create()
    }

    private fun handleAccounts(list: List<AccountViewModel>) {
        redirectHandled = true
        observe(accountsObserver)
        // A null currency gives an empty list, so the size check fails and nothing is routed.
        val currencyNetworkAccounts = args.currency
            ?.let { currency -> list.filter { currency == it.currency } }
            ?: emptyList()
        // Redirect only when exactly one account matches the requested currency
        if (currencyNetworkAccounts.size == 1) {
            router.toAccountHome(currencyNetworkAccounts[0])
        }
    }

    override fun start() {
        if (redirectHandled) return

        if (args.currency != null) {
            accountViewModelUseCase.accountsStream(
                AccountFilter.DISPLAYED_AND_HIDDEN,
                AccountsType.DISPLAYED
            ).subscribeManaged(accountsObserver)
        } else {
            redirectHandled = true
        }
    }
}
