/*
 * Drives the card info screen. It shows one card and the actions available for it, and it turns
 * taps into navigation, analytics events, or block and unblock requests. onAttach must run before
 * onBind, because onAttach builds the lateinit observers that onBind subscribes. Card updates flow
 * from cardStream through AccountUpdateHandler into updateViewModel, which caches each model and
 * renders it, while action sets flow into renderCardActions. The cached viewModel is shared by
 * rendering, the action handlers and the state saver, which reads it through clearSubscribedTags
 * and writes it back through setViewModel.
 */
package com.obdavex.presenters.cards.cardInfo.presenter

import com.evernote.android.state.State
import com.obdavex.analytics.tracking.AddFundsTracker
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.PresenterDataMode
import com.obdavex.core.presentation.presenter.ProgressBehavior
import com.obdavex.core.presentation.presenter.ProgressType
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.domain.card.ActivateCardAction
import com.obdavex.domain.card.AddFundsToCardAction
import com.obdavex.domain.card.AddFundsToCardInsufficientFundsAction
import com.obdavex.domain.card.BlockCardAction
import com.obdavex.domain.card.BlockPendingCardAction
import com.obdavex.domain.card.CardAction
import com.obdavex.domain.card.CardActionsProvider
import com.obdavex.domain.card.CardActivity
import com.obdavex.domain.card.CardBlocker
import com.obdavex.domain.card.CardDetailsAction
import com.obdavex.domain.card.ContactSupportAction
import com.obdavex.domain.card.FaqPreFraudAction
import com.obdavex.domain.card.ShowCardPinAction
import com.obdavex.domain.card.StillDidNotReceiveCardAction
import com.obdavex.domain.card.UnblockCardAction
import com.obdavex.domain.card.UnblockPendingCardAction
import com.obdavex.domain.card.WithdrawFundsFromCardAction
import com.obdavex.domain.card.WithdrawFundsFromCardInsufficientFundsAction
import com.obdavex.model.accounts.Account
import com.obdavex.presenters.cards.cardInfo.Action
import com.obdavex.presenters.cards.cardInfo.CardInfoPresenterContract
import com.obdavex.presenters.cards.cardInfo.CardInfoRouter
import com.obdavex.presenters.cards.cardInfo.CardInformationContract
import com.obdavex.presenters.common.accounts.CardViewModel
import com.obdavex.presenters.common.accounts.CardViewModelUseCase

class CardInfoPresenter(private val cardActionsUseCase: CardActionsProvider,
                        private val blockCardUseCase: CardBlocker,
                        private val cardViewModelUseCase: CardViewModelUseCase,
                        private val router: CardInfoRouter,
                        private val args: CardInfoArgs,
                        private val cardStateFactory: CardStateFactory,
                        private val cardsTracker: AddFundsTracker)
    : BasePresenterImpl<CardInformationContract.View>(), CardInfoPresenterContract {

    /**
     * These are assigned in onAttach, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cardActionsObserver: TagObserver<Set<CardAction>>
    private lateinit var cardChangesObserver: TagObserver<CardViewModel>
    private lateinit var blockObserver: TagObserver<Unit>
    private lateinit var unblockObserver: TagObserver<Unit>

    @State
    private var viewModel: CardViewModel? = args.viewModel

    override fun onAttach(output: CardInformationContract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)

        // These plain observers receive the block and unblock completables. blockCard and
        // unblockCard check both of them before starting a new request.
        blockObserver = observerFactory.newBuilder<Unit>().build()
        unblockObserver = observerFactory.newBuilder<Unit>().build()

        val cardActionsBuilder = observerFactory.newStreamBuilder<Set<CardAction>>(
                progressBehavior = ProgressBehavior.WHILE_EMPTY,
                progressType = ProgressType.SIMPLE,
                defaultErrorBehavior = PresenterDataMode.SUPPRESS_WHILE_HAVING_DATA)
        cardActionsBuilder.addNextAction(this::renderCardActions)
        cardActionsObserver = cardActionsBuilder.build()

        val cardChangesBuilder = observerFactory.newStreamBuilder<CardViewModel>(
                progressBehavior = ProgressBehavior.WHILE_EMPTY,
                progressType = ProgressType.BLOCKING,
                defaultErrorBehavior = PresenterDataMode.SUPPRESS_WHILE_HAVING_DATA)
        // The error predicate is always called with a null model, so only the throwable and
        // whether the presenter still has a view decide the result.
        val accountLoaded = AccountLoadedPredicate(this)
        cardChangesBuilder.withErrorPredicate { accountLoaded(null, it) }
        // Each emitted model goes through AccountUpdateHandler into updateViewModel, which both
        // caches and renders it.
        cardChangesBuilder.addNextAction(AccountUpdateHandler(this))
        cardChangesObserver = cardChangesBuilder.build()
    }

    override fun onBind(view: CardInformationContract.View, restored: Boolean) {
        super.onBind(view, restored)

        // Renders the cached model at once, before the stream emits anything.
        viewModel?.let(this::renderViewModel) // already loaded

        var accountChangesStream = cardViewModelUseCase.cardStream(args.cardId)
        // Prepending the cached model makes it the observer's first value, so updateViewModel
        // renders it again and then receives live updates.
        viewModel?.let { accountChangesStream = accountChangesStream.startWith(it) }
        bindObservable(accountChangesStream, cardChangesObserver)

        val cardActionsStream = cardActionsUseCase.getCardActions(args.cardId)
        bindObservable(cardActionsStream, cardActionsObserver)
    }

    /**
     * Starts a block request for the current card.
     */
    override fun onLimitsClicked() {
        blockCard()
    }

    /**
     * Starts an unblock request for the current card.
     */
    override fun onDetailsClicked() {
        unblockCard()
    }

    /**
     * Shows the card together with the state that cardStateFactory resolves from its Card. It is
     * called for the cached model and for every stream update.
     */
    private fun renderViewModel(accountViewModel: CardViewModel) {
        view.showCard(accountViewModel)
        view.showCardAction(cardStateFactory.resolveState(accountViewModel.card))
    }

    private fun renderCardActions(result: Set<CardAction>) {
        // Each action becomes an Action whose handler dispatches on the action's type. For
        // example, AddFundsToCardAction routes with its own account, while the pending and
        // insufficient-funds actions do nothing when tapped.
        view.showCardActions(result.map { action ->
            Action(action) {
                when (action) {
                    is StillDidNotReceiveCardAction -> openActivateCard()
                    is ActivateCardAction -> openEdit()
                    is FaqPreFraudAction -> openLimits()
                    is ContactSupportAction -> openReplaceCard()
                    is BlockCardAction -> showLimitsHint()
                    is UnblockCardAction -> showCardHelp()
                    is ShowCardPinAction -> openEditCard()
                    is AddFundsToCardAction -> openWithdraw(action.account)
                    is WithdrawFundsFromCardAction -> openTransactions()
                    is CardActivity -> openCardSettings()
                    is CardDetailsAction -> openCardDetails()

                    is BlockPendingCardAction -> Unit
                    is UnblockPendingCardAction -> Unit
                    is AddFundsToCardInsufficientFundsAction -> Unit
                    is WithdrawFundsFromCardInsufficientFundsAction -> Unit
                }
            }
        })
    }

    /**
     * Tracks the click with the account's currency, then routes with the account id and the
     * current card id. requireNotNull throws IllegalArgumentException if no model is cached yet.
     */
    private fun openWithdraw(account: Account) {
        cardsTracker.addFundsToCardClicked(account.currency)
        router.selectToCard(account.id, requireNotNull(viewModel).cardId)
    }

    private fun openEdit() {
        viewModel?.let(router::openCardActivation)
    }

    /**
     * Only hides the loading indicator. A BlockCardAction tap leads here.
     */
    private fun showLimitsHint() {
        view.hideLoading()
    }

    private fun openCardSettings() {
        viewModel?.let(router::openTransactions)
    }

    private fun openCardDetails() {
        viewModel?.let(router::openCardDetails)
    }

    /**
     * Returns true only when the throwable is non-null and the referenced presenter still reports
     * a view. It returns false when presenterRef yields null.
     */
    private class AccountLoadedPredicate(presenter: BasePresenterImpl<*>) : (CardViewModel?, Throwable?) -> Boolean {
        private val presenterRef = weakRef<BasePresenterImpl<*>>(presenter)
        override fun invoke(accountViewModel: CardViewModel?, throwable: Throwable?): Boolean {
            return throwable != null && presenterRef()?.hasView() == true
        }
    }

    /**
     * Forwards each model to updateViewModel through presenterRef. When the reference yields null,
     * the model is dropped.
     */
    private class AccountUpdateHandler(presenter: CardInfoPresenter) : (CardViewModel) -> Unit {
        private val presenterRef = weakRef<CardInfoPresenter>(presenter)
        override fun invoke(accountViewModel: CardViewModel) {
            presenterRef()?.updateViewModel(accountViewModel)
        }
    }

    /**
     * Returns the cached model without changing anything. The state saver stores this value.
     */
    fun clearSubscribedTags() = this.viewModel

    /**
     * The state saver calls this on restore. It only replaces the cache and renders nothing.
     */
    fun setViewModel(viewModel: CardViewModel?) {
        this.viewModel = viewModel
    }

    internal fun updateViewModel(accountViewModel: CardViewModel) {
        this.viewModel = accountViewModel
        renderViewModel(accountViewModel)
    }

    /**
     * Only shows the loading indicator. An UnblockCardAction tap leads here.
     */
    private fun showCardHelp() {
        view.showLoading()
    }

    private fun blockCard() {
        // Returns early while isAllSubscribed reports either observer, so a block or unblock
        // request is not started over another one.
        if (isAllSubscribed(blockObserver) || isAllSubscribed(unblockObserver)) return

        viewModel ?: return
        // viewModel is a mutable property, so the null check above does not smart-cast it, and the
        // !! is needed.
        val completable = blockCardUseCase.block(viewModel!!.card)
        completable.subscribeManaged(blockObserver)
    }

    private fun unblockCard() {
        if (isAllSubscribed(blockObserver) || isAllSubscribed(unblockObserver)) return

        viewModel ?: return
        // Uses the same guard and !! pattern as blockCard, but sends the result to
        // unblockObserver.
        val completable = blockCardUseCase.unblock(viewModel!!.card)
        completable.subscribeManaged(unblockObserver)
    }

    private fun openLimits() {
        router.openFaq()
    }

    private fun openReplaceCard() {
        router.openSupportChat()
    }

    /**
     * requireNotNull throws without a cached model, and first() throws NoSuchElementException when
     * linkedAccounts is empty. The id of the first linked account is passed to the router along
     * with the card id.
     */
    private fun openTransactions() {
        val viewModel = requireNotNull(viewModel)
        cardsTracker.withdrawFromCardClicked(viewModel.currency)
        router.selectFromCard(viewModel.linkedAccounts.first().id, viewModel.cardId)
    }

    /**
     * Does nothing until a model is cached.
     */
    private fun openEditCard() {
        viewModel?.let(router::openPinSetup)
    }

    /**
     * Does nothing until a model is cached.
     */
    private fun openActivateCard() {
        viewModel?.let(router::openCardNotReceived)
    }

}
