/*
 * Turns the crypto account stream into a parcelable view model and shows it on the view as info
 * arguments. onAttach must run before onBind, because onAttach builds the observer that onBind
 * subscribes the stream to. The last model is kept as saved state, so a view that binds again is
 * redrawn at once.
 */
package com.obdavex.presenters.frozenTokens.presenter

import android.content.Context
import com.evernote.android.state.State
import com.obdavex.core.components.amountFormatter.CommonAmountFormatter
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.PresenterDataMode
import com.obdavex.core.presentation.presenter.ProgressBehavior
import com.obdavex.core.presentation.presenter.ProgressType
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.domain.accounts.crypto.CryptoAccountsUseCase
import com.obdavex.presenters.frozenTokens.FrozenTokensInfoActions
import com.obdavex.presenters.frozenTokens.FrozenTokensInfoContract
import com.obdavex.presenters.frozenTokens.FrozenTokensRouter
import javax.inject.Inject

class FrozenTokensInfoPresenter @Inject constructor(
        private val obdavexTokenAccountUseCase: CryptoAccountsUseCase,
        private val router: FrozenTokensRouter,
        private val context: Context,
        private val amountFormatter: CommonAmountFormatter)
    : BasePresenterImpl<FrozenTokensInfoContract.View>(), FrozenTokensInfoActions {

    @State var viewModel: FrozenTokensInfoViewModel? = null

    /**
     * Assigned only in onAttach. Using it in onBind before attach throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var frozenTokensObserver: TagObserver<FrozenTokensInfoViewModel>

    override fun onLearnMoreClicked() = router.openTerms()

    /**
     * Stores the model before drawing it, so that hasData reports loaded data and the model is
     * saved with state.
     */
    private fun initializeView(viewModel: FrozenTokensInfoViewModel) {
        this.viewModel = viewModel

        view.showInfo(viewModel.toInfoViewModel(context, amountFormatter))
    }

    override fun onAttach(output: FrozenTokensInfoContract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)

        val builder = observerFactory
            .newStreamBuilder<FrozenTokensInfoViewModel>(
                progressBehavior = ProgressBehavior.WHILE_EMPTY,
                progressType = ProgressType.BLOCKING,
                // a restored view model counts as already loaded data
                hasData = { viewModel != null },
                defaultErrorBehavior = PresenterDataMode.SHOW_ALL
            )

        builder.addNextAction(::initializeView)

        frozenTokensObserver = builder.build()
    }

    override fun onBind(view: FrozenTokensInfoContract.View, firstTime: Boolean) {
        super.onBind(view, firstTime)

        // Draws a restored or earlier loaded model right away, before the stream emits anything.
        viewModel?.let { initializeView(it) }

        // Each emission is unwrapped with get() and wrapped in a new view model, which the
        // observer's next action then draws.
        val observable = obdavexTokenAccountUseCase.cryptoAccountStream()
                .map { FrozenTokensInfoViewModel(it.get()) }

        bindObservable(observable, frozenTokensObserver)
    }
}
