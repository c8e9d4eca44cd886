/*
 * Builds the token info screen from two streams. onAttach creates the observer whose next action
 * is initializeView. onBind then combines the account stream with the token actions into a view
 * model and binds it to that observer. initializeView caches each model and shows its info, and
 * openTopUp reads the cached account. onAttach must run before onBind, or the lateinit observer is
 * read before it is set.
 */
package com.obdavex.presenters.obdavexToken.presenter

import android.content.Context
import com.evernote.android.state.State
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.PresenterDataMode
import com.obdavex.core.presentation.presenter.ProgressBehavior
import com.obdavex.core.presentation.presenter.ProgressType
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.di.actions.TokenActionsUseCase
import com.obdavex.domain.accounts.AccountFilters
import com.obdavex.domain.accounts.crypto.CryptoAccountsUseCase
import com.obdavex.presenters.obdavexToken.ObdavexTokenInfoActions
import com.obdavex.presenters.obdavexToken.ObdavexTokenInfoContract
import com.obdavex.presenters.obdavexToken.ObdavexTokenInfoRouter
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

/**
 * Shows Obdavex token info built from the crypto account stream and the token actions.
 */
class ObdavexTokenInfoPresenter @Inject constructor(
        private val obdavexTokenActionsUseCase: TokenActionsUseCase,
        private val obdavexTokenAccountUseCase: CryptoAccountsUseCase,
        private val accountActionsFilterFactory: AccountFilters,
        private val router: ObdavexTokenInfoRouter,
        private val context: Context
) : BasePresenterImpl<ObdavexTokenInfoContract.View>(), ObdavexTokenInfoActions {

    /**
     * Annotated with State, so it is kept across instance-state restoration and can be redrawn at
     * once on rebind.
     */
    @State
    var viewModel: ObdavexTokenInfoViewModel? = null

    //region Lifecycle
    private lateinit var obdavexTokenObserver: TagObserver<ObdavexTokenInfoViewModel>

    override fun onAttach(output: ObdavexTokenInfoContract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)

        // hasData reads the cached viewModel. Once any model has been shown, the progress and
        // error behaviours that depend on data see data as present.
        val streamBuilder = observerFactory.newStreamBuilder<ObdavexTokenInfoViewModel>(
                progressBehavior = ProgressBehavior.WHILE_EMPTY,
                progressType = ProgressType.BLOCKING,
                hasData = { viewModel != null },
                defaultErrorBehavior = PresenterDataMode.SUPPRESS_WHILE_HAVING_DATA)

        obdavexTokenObserver = streamBuilder
                .addNextAction(::initializeView)
                .build()
    }

    override fun onBind(view: ObdavexTokenInfoContract.View, restored: Boolean) {
        super.onBind(view, restored)

        // Redraws the restored or cached model right away, before either stream has emitted.
        viewModel?.let { initializeView(it) }

        // The account is mapped to a zero- or one-element list, so the withdrawable filter can
        // drop it. An empty list then reaches the view model.
        val accountStream = obdavexTokenAccountUseCase.cryptoAccountStream()
                .map(CryptoAccountOptionalMapper)
                .compose(accountActionsFilterFactory.withdrawableAccounts())
        val actionStream = obdavexTokenActionsUseCase.tokenActions()

        // combineLatest emits nothing until both streams have emitted once. After that, it builds
        // a new view model on each emission from either stream.
        val viewModelStream = Observable
                .combineLatest(accountStream, actionStream, BiFunction(::ObdavexTokenInfoViewModel))

        bindObservable(viewModelStream, obdavexTokenObserver)
    }
    //endregion

    //region Business logic
    override fun openFaq() {
        router.openWxtTokenHelp()
    }

    override fun openVerification() {
        router.startVerification()
    }

    override fun openTopUp() {
        // Throws IllegalStateException when no model has arrived yet or the model has no token
        // account.
        viewModel?.tokenAccount?.let {
            router.openAccount(accountId = it.id)
        } ?: throw IllegalStateException("user restricted to top up when obdavex token account is not present")
    }
    //endregion

    //region View Model
    private fun initializeView(viewModel: ObdavexTokenInfoViewModel) {
        // Cached before rendering so that hasData and openTopUp see the newest model.
        this.viewModel = viewModel
        val info = viewModel.buildInfoViewModel(context)
        view.showInfo(info)
    }

    //endregion

}
