/*
 * Drives the discount info screen. On bind it combines the token account, token actions and user
 * discounts into one view model, renders it, and routes button clicks. onAttach must run before
 * onBind, because it creates the observer that onBind subscribes with.
 */
package com.obdavex.presenters.discount.presenter

import android.content.Context
import com.evernote.android.state.State
import com.obdavex.core.components.amountFormatter.CommonAmountFormatter
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.PresenterDataMode
import com.obdavex.core.presentation.presenter.ProgressBehavior
import com.obdavex.core.presentation.presenter.ProgressType
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.domain.accounts.AccountFilters
import com.obdavex.domain.accounts.crypto.CryptoAccountsUseCase
import com.obdavex.presenters.discount.DiscountInfoActions
import com.obdavex.presenters.discount.DiscountInfoContract
import com.obdavex.presenters.discount.DiscountInfoRouter
import com.obdavex.di.actions.TokenActionsUseCase
import com.obdavex.discount.user.UserDiscountSource
import io.reactivex.Observable
import io.reactivex.functions.Function3

class DiscountInfoPresenter(
    private val obdavexTokenActionsUseCase: TokenActionsUseCase,
    private val obdavexTokenAccountUseCase: CryptoAccountsUseCase,
    private val accountActionsFilterFactory: AccountFilters,
    private val discountInfoUseCase: UserDiscountSource,
    private val router: DiscountInfoRouter,
    private val context: Context,
    private val amountFormatter: CommonAmountFormatter
) : BasePresenterImpl<DiscountInfoContract.View>(), DiscountInfoActions {
    /**
     * Kept as saved state, so a restored view can render without waiting. It also feeds hasData
     * and supplies the account id for top-up.
     */
    @State
    var viewModel: DiscountInfoViewModel? = null
    private lateinit var discountObserver: TagObserver<DiscountInfoViewModel>

    override fun onFaqClicked() {
        router.openFaq()
    }


    override fun onVerificationClicked() {
        router.openVerificationFlow()
    }


    override fun onTopUpClicked() {
        // Throws IllegalStateException when no view model has arrived yet or its token account is
        // null.
        router.openAccount(viewModel?.tokenAccount?.id ?: throw IllegalStateException("user restricted to " +
            "top up when obdavex token " +
            "account is not present"))
    }

    override fun onAttach(output: DiscountInfoContract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)
        // Blocking progress shows only while hasData is false, that is until a model exists.
        discountObserver = observerFactory.newStreamBuilder<DiscountInfoViewModel>(
            progressBehavior = ProgressBehavior.WHILE_EMPTY,
            progressType = ProgressType.BLOCKING,
            hasData = { viewModel != null },
            defaultErrorBehavior = PresenterDataMode.SHOW_ALL
        )
            .addNextAction(::initializeView)
            .build()
    }

    override fun onBind(view: DiscountInfoContract.View, restored: Boolean) {
        super.onBind(view, restored)

        // When the model was retained or restored, it is rendered at once instead of waiting for
        // the streams.
        viewModel?.let { initializeView(it) }

        // the token account, when present, as a one-element list
        val accounts = obdavexTokenAccountUseCase.cryptoAccountStream()
            .map { if (it.isPresent) listOf(it.get()) else emptyList() }
            .compose(accountActionsFilterFactory.withdrawableAccounts())

        val actionsObservable = obdavexTokenActionsUseCase.tokenActions()

        val discountObservable = discountInfoUseCase.observeUserDiscounts()

        // combineLatest emits only after all three streams have emitted once, then again on any
        // later emission. Values reach the view model constructor in this order: account list,
        // actions, discounts.
        val source = Observable.combineLatest(
            accounts,
            actionsObservable,
            discountObservable,
            Function3(::DiscountInfoViewModel)
        )

        // Each combined model goes through discountObserver, which calls initializeView.
        bindObservable(source, discountObserver)
    }

    private fun initializeView(viewModel: DiscountInfoViewModel) {
        // The model is stored before rendering, so onTopUpClicked and hasData see the latest one.
        this.viewModel = viewModel
        view.showInfo(viewModel.buildInfoView(context, amountFormatter))
    }
}
