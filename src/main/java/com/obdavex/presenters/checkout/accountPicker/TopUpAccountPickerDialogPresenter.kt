/*
 * Drives the top-up account picker sheet. onAttach builds a stream observer, and each onBind
 * pushes the saved expanded flag into a subject. It then subscribes a combineLatest of the
 * external card, verification info, global actions, sorted fiat accounts and that flag. Each
 * combined view model is stored and rendered as bottom-sheet items whose callbacks either expand
 * the sheet or start verification for an account. A selection goes through the router, with the
 * callback as the verified action and a tracking call as the not-verified action.
 */
package com.obdavex.presenters.checkout.accountPicker

import com.evernote.android.state.State
import com.obdavex.analytics.tracking.VerificationTracker
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.PresenterDataMode
import com.obdavex.core.presentation.presenter.ProgressBehavior
import com.obdavex.core.presentation.presenter.ProgressType
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.domain.accounts.AccountsUseCase
import com.obdavex.model.accounts.Account
import com.obdavex.model.accounts.isFiat
import com.obdavex.presenters.comparators.AccountComparator
import com.obdavex.presenters.verification.presenter.VerificationContext
import com.obdavex.di.actions.GlobalActionsUseCase
import com.obdavex.card.linking.ExternalCardsUseCase
import com.obdavex.account.factory.VerificationUseCase
import io.reactivex.Observable
import io.reactivex.functions.Function5
import io.reactivex.subjects.BehaviorSubject

class TopUpAccountPickerDialogPresenter(
    private val args: TopUpAccountPickerArgs,
    private val itemsFactory: TopUpAccountListItemFactory,
    private val callback: TopUpAccountPickerCallback,
    private val router: TopUpAccountPickerInteractionsRouter,
    private val verificationUseCase: VerificationUseCase,
    private val externalCardsUseCase: ExternalCardsUseCase,
    private val actionsUseCase: GlobalActionsUseCase,
    private val accountsUseCase: AccountsUseCase,
    private val accountComparator: AccountComparator,
    private val verificationTracker: VerificationTracker
) : BasePresenterImpl<TopUpAccountPickerContract.View>(),
    TopUpAccountPickerDialogContract {

    /**
     * Written by the generated state saver and updated from every value that passes through
     * expandedStream, so the expanded state survives recreation.
     */
    @State var expandedState: Boolean = false

    /**
     * Built in onAttach and used in onBind, so onAttach must run before onBind.
     */
    private lateinit var viewModelObserver: TagObserver<TopUpAccountPickerViewModel>
    /**
     * The last rendered view model. It stays null until the first emission, which keeps hasData
     * false, and runVerification requires it to be non-null.
     */
    private var viewModel: TopUpAccountPickerViewModel? = null

    /**
     * A BehaviorSubject replays its latest value to each new subscriber, so the flag pushed in
     * onBind reaches the combineLatest built right after it.
     */
    private val viewModelSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    override fun onAttach(view: TopUpAccountPickerContract.View, factory: ObserverFactory) {
        super.onAttach(view, factory)
        // hasData reports whether a view model has been rendered; the WHILE_EMPTY progress and
        // SUPPRESS_WHILE_HAVING_DATA error modes are given this check.
        viewModelObserver = factory.newStreamBuilder<TopUpAccountPickerViewModel>(progressBehavior = ProgressBehavior.WHILE_EMPTY,
            progressType = ProgressType.SIMPLE,
            hasData = { viewModel != null },
            defaultErrorBehavior = PresenterDataMode.SUPPRESS_WHILE_HAVING_DATA)
            .apply { addNextAction { renderViewModel(it) } }
            .build()
    }

    override fun onBind(view: TopUpAccountPickerContract.View, isNew: Boolean) {
        super.onBind(view, isNew)
        // Emitting before subscribing still works because the subject holds the value.
        // combineLatest emits nothing until all five sources have emitted at least once.
        viewModelSubject.onNext(expandedState)
        // A fresh combined observable is built and bound on every bind.
        val viewModelObservable = createViewModelObservable()
        bindObservable(viewModelObservable, viewModelObserver)
    }

    /**
     * Stores the model first so hasData turns true and later clicks can read it. Only then are the
     * expand and select actions and the model handed to the items factory.
     */
    private fun renderViewModel(viewModel: TopUpAccountPickerViewModel) {
        this.viewModel = viewModel
        view.showItems(
                itemsFactory.buildItems(
                        { expandSheet() },
                        { verifyAndSelect(it) },
                        viewModel
                )
        )
    }

    private fun createViewModelObservable(): Observable<TopUpAccountPickerViewModel> {
        val card = externalCardsUseCase.observeCard(args.externalCardId)
        val verificationInfo = verificationUseCase.observeVerificationInfo()
        val actions = actionsUseCase.actionsStream()
        // Keeps only fiat accounts, sorted by the injected comparator; an empty result still emits
        // an empty list.
        val accounts = accountsUseCase.allAccountsStream()
            .map { it
                .filter { account -> account.isFiat }
                .sortedWith(accountComparator) }
        // Copies each flag into expandedState before it reaches the view model, so the saver
        // always stores the latest value, including one sent by expandSheet.
        val expandedStream = viewModelSubject.doOnNext { expandedState = it }

        // Re-emits whenever any source emits. For example, tapping expand produces a model with
        // the other four latest values and expandHidden set to true.
        return Observable.combineLatest(
            card,
            verificationInfo,
            actions,
            accounts,
            expandedStream,
            Function5 { card, verificationInfo, actions, accounts, expanded ->
                TopUpAccountPickerViewModel(
                    card = card,
                    verificationInfo = verificationInfo,
                    globalActions = actions,
                    accounts = accounts,
                    expandHidden = expanded
                ) })
    }

    /**
     * Sending true through the subject rebuilds the view model and re-renders the items.
     */
    private fun expandSheet() {
        viewModelSubject.onNext(true)
    }

    /**
     * Tracking the verification-flow opening is the not-verified action, and reporting the account
     * to the callback is the verified action.
     */
    private fun verifyAndSelect(account: Account) {
        runVerification(
            { verificationTracker.trackVerificationFlowOpen(VerificationTracker.VerificationPosition.LINK_CARD) },
            { callback.onAccountSelected(account) }
        )
    }

    private fun runVerification(
        notVerifiedAction: () -> Unit,
        verifiedAction: () -> Unit
    ) {
        // The item callbacks are created in renderViewModel after viewModel has been set, so a
        // click finds it non-null; calling this before the first render throws.
        router.processVerification(
            verificationInfo = requireNotNull(viewModel).getVerificationInfo(),
            verificationContext = VerificationContext.GENERAL,
            verifiedAction = verifiedAction,
            notVerifiedAction = notVerifiedAction
        )
    }
}
