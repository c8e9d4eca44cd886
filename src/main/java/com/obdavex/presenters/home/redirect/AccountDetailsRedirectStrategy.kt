/*
 * Opens account details for the one displayed account whose currency matches the requested one.
 * registerObservers must run before start, because start subscribes the lateinit accountsObserver
 * built there. start loads the account stream unless redirectHandled is set. The first emission
 * sets that flag, passes the observer to observe, filters by currency and routes only when there
 * is exactly one match.
 */
package com.obdavex.presenters.home.redirect

import app.util.getLogTag
import com.evernote.android.state.State
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.domain.accounts.filter.AccountFilter
import com.obdavex.domain.accounts.filter.AccountsType
import com.obdavex.presenters.common.accounts.AccountViewModel
import com.obdavex.presenters.common.accounts.AccountViewModelUseCase

class AccountDetailsRedirectStrategy(
    private val args: AccountDetailsRedirectArgs,
    private val accountViewModelUseCase: AccountViewModelUseCase
) : BaseRedirectStrategy() {

    @State
    var redirectHandled = false

    private lateinit var accountsObserver: TagObserver<List<AccountViewModel>>

    override fun registerObservers(strategyObserverFactory: TaggedObserverFactory) {
        val observerBuilder = strategyObserverFactory.createObserver<List<AccountViewModel>>("${getLogTag(this)}-accounts")
        observerBuilder.addNextAction(this::handleAccounts)
        accountsObserver = observerBuilder.create()
    }

    private fun handleAccounts(list: List<AccountViewModel>) {
        isRedirectHandledOnce()
        observe(accountsObserver)
        // For example, accounts in EUR, USD and EUR with EUR requested give two matches, so no
        // navigation happens.
        val currencyNetworkAccounts = list.filter { args.currency == it.currency }
        // Redirect only when exactly one account matches the requested currency
        if (currencyNetworkAccounts.size == 1) {
            router.toAccountDetails(currencyNetworkAccounts[0])
        }
    }

    private fun isRedirectHandledOnce() {
        redirectHandled = true
    }

    override fun start() {
        if (redirectHandled) return
        accountViewModelUseCase.accountsStream(
            AccountFilter.DISPLAYED_AND_HIDDEN,
            AccountsType.DISPLAYED
        ).subscribeManaged(accountsObserver)
    }
}
