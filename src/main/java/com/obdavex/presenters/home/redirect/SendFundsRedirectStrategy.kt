/*
 * Opens the crypto transfer screen when exactly one sendable account matches the requested
 * currency. start loads all crypto accounts and passes them through the sendable-accounts
 * transformer. It then subscribes the tagged observer built in registerObservers. onAccountsLoaded
 * filters the list and decides whether to navigate. redirectHandled is saved state, so once a list
 * has arrived, later start calls make no new request.
 */
package com.obdavex.presenters.home.redirect

import com.evernote.android.state.State
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.domain.accounts.AccountFilters
import com.obdavex.domain.accounts.filter.AccountFilter
import com.obdavex.domain.accounts.view.CryptoAccountsUseCase
import com.obdavex.model.accounts.CryptoAccount

class SendFundsRedirectStrategy(
    private val args: SendFundsRedirectArgs,
    private val accountActionsFilterFactory: AccountFilters,
    private val cryptoAccountsUseCase: CryptoAccountsUseCase
) : BaseRedirectStrategy() {

    @State
    var redirectHandled = false

    /**
     * Each element pairs an account with a flag; only pairs whose flag is true count as targets in
     * onAccountsLoaded.
     */
    private lateinit var accountsObserver: TagObserver<kotlin.collections.List<kotlin.Pair<com.obdavex.model.accounts.CryptoAccount, kotlin.Boolean>>>

    override fun registerObservers(strategyObserverFactory: BaseRedirectStrategy.TaggedObserverFactory) {
        val observerBuilder = strategyObserverFactory.createObserver<kotlin.collections.List<kotlin.Pair<com.obdavex.model.accounts.CryptoAccount, kotlin.Boolean>>>(
                "SendFundsRedirectStrategy-accounts")
        observerBuilder.addNextAction(this::onAccountsLoaded)
        accountsObserver = observerBuilder.create()
    }

    private fun onAccountsLoaded(accounts: kotlin.collections.List<Pair<CryptoAccount, Boolean>>) {
        redirectHandled = true
        observe(accountsObserver)

        // get accounts of given currency to which funds can be send
        val currencyAccounts = accounts.filter { it.second && args.currency == it.first.currency }

        // if single account found then redirecting to send funds details screen
        if (currencyAccounts.size == 1) {
            // Zero matches, or two or more, cause no navigation. For example, two sendable
            // accounts in the requested currency give size 2, and the user stays put.
            router.toCryptoTransfer(currencyAccounts[0].first)
        }
    }

    override fun start() {
        if (redirectHandled) return
        // AccountFilter.ALL requests every account; narrowing to sendable ones is left to the
        // composed transformer.
        cryptoAccountsUseCase.getAccounts(AccountFilter.ALL)
            .compose(accountActionsFilterFactory.sendableAccounts())
            .subscribeManaged(accountsObserver)
    }
}
