/*
 * Drives the top-up source sheet for the account in args. On each bind it combines seven streams,
 * namely the account, exchange availability, verification info, external cards, actions, sorted
 * exchange targets and the expanded flag, into one view model, caches it, and has the items
 * builder turn it into sheet items. Item callbacks return through the TopUpFromActions methods,
 * which track the event and route using the cached account, so none may run before the first view
 * model arrives.
 */
package com.obdavex.presenters.topup.dialog

import com.evernote.android.state.State
import com.obdavex.analytics.tracking.AddFundsTracker
import com.obdavex.analytics.tracking.BankAccountDetailsTracker
import com.obdavex.analytics.tracking.VerificationTracker
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.PresenterDataMode
import com.obdavex.core.presentation.presenter.ProgressBehavior
import com.obdavex.core.presentation.presenter.ProgressType
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.domain.accounts.filter.AccountsType
import com.obdavex.domain.exchange.ExchangeAvailabilityChecker
import com.obdavex.domain.exchange.ExchangeBalanceSource
import com.obdavex.model.accounts.Account
import com.obdavex.model.checkout.ExternalCard
import com.obdavex.model.profile.ExtendedVerificationInfo
import com.obdavex.presenters.cards.common.LinkedCardItem
import com.obdavex.presenters.checkout.cards.CardListNavigator
import com.obdavex.presenters.common.accounts.AccountViewModel
import com.obdavex.presenters.common.accounts.AccountViewModelUseCase
import com.obdavex.presenters.common.accounts.CardViewModel
import com.obdavex.presenters.exchange.presenter.ExchangeArgs
import com.obdavex.presenters.exchange.presenter.ExchangeOrigin
import com.obdavex.presenters.comparators.BalanceComparator
import com.obdavex.presenters.transfer.`in`.TransferInArgs
import com.obdavex.presenters.transfer.`in`.typePicker.presenter.PickerType
import com.obdavex.presenters.verification.presenter.VerificationContext
import com.obdavex.actions.ActionsSync
import com.obdavex.card.linking.ExternalCardsUseCase
import com.obdavex.account.factory.VerificationUseCase
import dagger.Lazy
import io.reactivex.Observable
import io.reactivex.functions.Function7
import io.reactivex.subjects.BehaviorSubject

class TopUpFromDialogPresenter(private val args: AccountTopUpArgs,
                               private val itemsFactory: Lazy<TopUpFromItemsBuilder>,
                               private val router: TopUpFromRouter,
                               private val verificationUseCase: VerificationUseCase,
                               private val exchangeAvailabilityUseCase: ExchangeAvailabilityChecker,
                               private val externalCardsUseCase: ExternalCardsUseCase,
                               private val accountViewModelUseCase: AccountViewModelUseCase,
                               private val actionsService: ActionsSync,
                               private val exchangeAccountsUseCase: ExchangeBalanceSource,
                               private val tracker: AddFundsTracker,
                               private val accountComparator: BalanceComparator,
                               private val verificationTracker: VerificationTracker,
                               private val bankAccountDetailsTracker: BankAccountDetailsTracker)
    : BasePresenterImpl<TopUpFromContract.View>(), TopUpFromActions, CardListNavigator.CardPickListener {

    /**
     * Last known expanded flag; it seeds expandedSubject on every bind and is updated from that
     * subject.
     */
    @State var expandedState = false

    /**
     * Keeps the latest expanded flag and replays it to each new subscriber of the combined stream.
     */
    private val expandedSubject = BehaviorSubject.create<Boolean>()
    private lateinit var viewModelObserver: TagObserver<TopUpFromDialogViewModel>

    /**
     * Latest combined view model; null until the first emission, and getAccount and
     * getVerificationInfo both depend on it.
     */
    private var viewModel: TopUpFromDialogViewModel? = null

    override fun onAttach(output: TopUpFromContract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)
        // The observer is built once here and reused by every later bind, so onAttach must run
        // before onBind; each emitted view model goes to applyViewModel.
        val builder = observerFactory.newStreamBuilder<TopUpFromDialogViewModel>(
                progressType = ProgressType.SIMPLE,
                progressBehavior = ProgressBehavior.WHILE_EMPTY,
                defaultErrorBehavior = PresenterDataMode.SUPPRESS_WHILE_HAVING_DATA)
        builder.addNextAction { applyViewModel(it) }
        // On error the sheet shows no items instead of keeping stale ones; the error is still
        // handled as usual.
        builder.withErrorPredicate { view.showItems(emptyList()); false }
        viewModelObserver = builder.build()
    }

    override fun onBind(view: TopUpFromContract.View, firstTime: Boolean) {
        super.onBind(view, firstTime)
        // combineLatest waits for a value from each source, so the saved flag is pushed first to
        // let the combined stream emit at all.
        expandedSubject.onNext(expandedState)
        bindObservable(buildViewModelStream(), viewModelObserver)
    }

    private fun applyViewModel(viewModel: TopUpFromDialogViewModel) {
        // The add-funds open event is tracked only for the first view model, so later emissions
        // such as expanding the sheet are not counted again.
        if (this.viewModel == null) {
            tracker.openAddFunds(viewModel.account.currency.code)
        }
        // Dagger's Lazy returns the same builder on each get, so this builder keeps the latest
        // view model between emissions.
        val items = itemsFactory.get()
        items.viewModel = viewModel
        this.viewModel = viewModel
        // The expand callback pushes true into expandedSubject, which re-emits the combined stream
        // and rebuilds the items with expanded set.
        view.showItems(items.buildItems(
                { expandSheet() },
                view.viewContext
        ))
    }

    /**
     * Emits nothing until each of the seven sources has emitted once, then a new view model
     * whenever any of them emits again.
     */
    private fun buildViewModelStream(): Observable<TopUpFromDialogViewModel> {
        val accounts = accountViewModelUseCase.accountChangesStream(
                args.accountId,
                AccountsType.DISPLAYED
        )
        val exchangeAvailability = exchangeAvailabilityUseCase.observeAvailabilityFor(args.accountId)
        val verification = verificationUseCase.observeVerificationInfo()
        // Starting with an empty list lets the sheet appear before external cards load; each
        // ExternalCard is then wrapped in a LinkedCardItem.
        val externalCards = externalCardsUseCase.observeCards()
                .startWith(listOf<ExternalCard>())
                .map { cards -> cards.map { LinkedCardItem(it) } }
        val actions = actionsService.observeActions()
        val accountsForExchange = exchangeAccountsUseCase.getTargetBalances(args.accountId)
                .map { balances -> balances.sortedWith(accountComparator) }

        // Each flag is kept in expandedState, so a restored presenter reopens with the same state.
        val expanded = expandedSubject.doOnNext { expandedState = it }

        // Function7 maps the seven latest values, in this order, onto the TopUpFromDialogViewModel
        // constructor, so this argument order must match its parameters.
        return Observable.combineLatest(
                accounts,
                exchangeAvailability,
                verification,
                externalCards,
                actions,
                accountsForExchange,
                expanded,
                Function7(::TopUpFromDialogViewModel)
        )
    }

    private fun expandSheet() {
        expandedSubject.onNext(true)
    }

    /**
     * Tracks opening bank account details with the account's currency, then opens the transfer-in
     * flow for the current account and the picked type.
     */
    override fun onTypePicked(type: PickerType) {
        val currency = getAccount().currency.code
        bankAccountDetailsTracker.openBankAccountDetails(
                BankAccountDetailsTracker.BankAccountDetailsPosition.ADD_FUNDS,
                currency
        )
        router.openTransferTopUp(TransferInArgs(getAccount().id, type))
    }

    override fun onCardSelected(card: CardViewModel) {
        tracker.withdrawFromCardClicked(card.currency)
        router.selectFromCard(
                getAccount().id,
                card.cardId
        )
    }

    /**
     * The tracking lambda is the receiver and opening the external-card top-up is the follow-up
     * action; both go to the router's verification flow with the current verification info.
     */
    override fun onCardPicked(card: ExternalCard) {
        { verificationTracker.trackVerificationFlowOpen(VerificationTracker.VerificationPosition.LINK_CARD) }
                .requireVerification { router.openExternalCardTopUp(card, getAccount()) }
    }

    /**
     * Same verification wrapping as onCardPicked, but the follow-up action reports the current
     * account through onAccountSelected.
     */
    override fun newCardClicked() {
        { verificationTracker.trackVerificationFlowOpen(VerificationTracker.VerificationPosition.LINK_CARD) }
                .requireVerification { router.onAccountSelected(getAccount()) }
    }

    /**
     * Tracks the source and target currencies, then opens an exchange into this account. Example:
     * picking a EUR account to top up a USD account tracks EUR then USD, with fromAccountId set to
     * the EUR account's id and toAccountId taken from args.
     */
    override fun topUpFromAccount(sourceAccount: Account) {
        val accountTo = getAccount()
        tracker.addFundsAmountOpened(
                AddFundsTracker.AddFundsType.OBDAVEX_ACCOUNT,
                sourceAccount.currency.code,
                accountTo.currency.code
        )
        router.openExchange(ExchangeArgs(
                fromAccountId = sourceAccount.id,
                toAccountId = args.accountId,
                exchangeContext = ExchangeOrigin.TOP_UP))
    }

    // Hands both actions to the router's verification flow; the receiver is passed last.
    private fun (() -> Unit).requireVerification(otherAction: () -> Unit) {
        router.processVerification(getVerificationInfo(),
                VerificationContext.GENERAL,
                otherAction,
                this)
    }

    /**
     * requireNotNull throws IllegalArgumentException when no view model has arrived yet.
     */
    private fun getVerificationInfo(): ExtendedVerificationInfo = requireNotNull(viewModel).verificationInfo

    /**
     * Same precondition: every action that needs the current account fails if called before the
     * first emission.
     */
    private fun getAccount(): AccountViewModel = requireNotNull(viewModel).account

}
