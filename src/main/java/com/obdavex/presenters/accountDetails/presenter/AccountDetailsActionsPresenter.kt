/*
 * Drives the action area of the account details screen. onAttach builds an observer that hands
 * each combined result to onActionsDataLoaded. onBind joins the account's secondary actions with
 * its view model changes, and each result is rendered with an action state from
 * AccountStateFactory. The latest view model is cached so onDetailsRequested can route to the
 * crypto address or fiat transfer screen, while the other handlers pass the fixed args.accountId
 * to routers. onAttach must run before onBind, because the observer is created there.
 */
package com.obdavex.presenters.accountDetails.presenter

import com.obdavex.analytics.tracking.VerificationTracker
import com.obdavex.analytics.tracking.VerificationTracker.VerificationPosition
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.PresenterDataMode
import com.obdavex.core.presentation.presenter.ProgressBehavior
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.domain.accounts.AccountActionsSource
import com.obdavex.domain.accounts.AccountSecondaryAction
import com.obdavex.presenters.accountDetails.AccountDetailsActionContract
import com.obdavex.presenters.accountDetails.AccountDetailsNavigation
import com.obdavex.presenters.accountDetails.AccountDetailsPresenterActions
import com.obdavex.presenters.common.accounts.AccountViewModel
import com.obdavex.presenters.common.accounts.AccountViewModelUseCase
import com.obdavex.presenters.exchange.ExchangeConfirmationNavigator
import com.obdavex.presenters.topup.dialog.TopUpFromNavigator
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class AccountDetailsActionsPresenter(
    private val accountViewModelUseCase: AccountViewModelUseCase,
    private val accountActionsUseCase: AccountActionsSource,
    private val accountStateFactory: AccountStateFactory,
    private val topUpRouter: TopUpFromNavigator,
    private val router: AccountDetailsNavigation,
    private val exchangeRouter: ExchangeConfirmationNavigator,
    private val args: AccountArgs,
    private val tracker: VerificationTracker
) : BasePresenterImpl<AccountDetailsActionContract.View>(), AccountDetailsPresenterActions {

    /**
     * Set in onAttach; if onBind runs first, reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var accountDataObserver: TagObserver<AccountData>

    /**
     * Null until the first combined emission arrives, so onDetailsRequested does nothing before
     * then.
     */
    private var accountViewModel: AccountViewModel? = null

    override fun onAttach(output: AccountDetailsActionContract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)

        // Uses ProgressBehavior.NEVER and PresenterDataMode.SUPPRESS as the default error
        // behavior, and routes each AccountData to onActionsDataLoaded.
        accountDataObserver = observerFactory.newStreamBuilder<AccountData>(
            progressBehavior = ProgressBehavior.NEVER,
            defaultErrorBehavior = PresenterDataMode.SUPPRESS)
            .addNextAction(::onActionsDataLoaded)
            .build()
    }

    override fun onBind(view: AccountDetailsActionContract.View, restored: Boolean) {
        super.onBind(view, restored)

        val accountActions = accountActionsUseCase.observeAccountSecondaryActions(args.accountId)
        val accountStream = accountViewModelUseCase.accountChangesStream(args.accountId)
        // combineLatest waits until both streams have emitted once, then emits a new AccountData
        // pairing the newest values whenever either stream changes; the constructor reference maps
        // (actions, view model) by position.
        val accountData = Observable.combineLatest(accountActions, accountStream,
            BiFunction(AccountDetailsActionsPresenter::AccountData))

        bindObservable(accountData, accountDataObserver)
    }

    private fun onActionsDataLoaded(data: AccountData) {
        this.accountViewModel = data.accountViewModel
        // The state is recomputed on every emission, so a status change in the account stream
        // updates the actions without binding again.
        val actionState = accountStateFactory.stateFor(data.accountViewModel).actionState
        view.renderActions(data.primaryActions, actionState)
    }

    override fun onTopUpRequested() {
        exchangeRouter.showMessage(args.accountId)
    }

    override fun onWithdrawRequested() {
        topUpRouter.openAccount(args.accountId)
    }

    override fun onAccountsLoaded() {
        tracker.trackVerificationFlowOpen(VerificationPosition.ACCOUNT)
        router.showHistoryScreen()
    }

    override fun onCardsLoaded() {
        router.showWithdrawScreen()
    }

    override fun onDetailsRequested() {
        // If the view model has both a crypto and a fiat account, both routes run, crypto first.
        accountViewModel?.cryptoAccount?.let { router.showCryptoAddress(it) }
        accountViewModel?.fiatAccount?.let { router.openFiatTransfer(it) }
    }

    private data class AccountData(
        val primaryActions: Set<AccountSecondaryAction>,
        val accountViewModel: AccountViewModel
    )
}
