/*
 * Drives the card details screen. It feeds the card's security info and its available actions from
 * two streams into the view. onAttach builds the observers once, so it must run before onBind,
 * which subscribes them to both streams on every bind. The latest security view model is kept in a
 * saved-state field. A rebind or restored presenter replays it at once, and the PIN action reads
 * the card from it.
 */
package com.obdavex.presenters.cards.cardDetails.presenter

import com.evernote.android.state.State
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.ProgressBehavior
import com.obdavex.core.presentation.presenter.ProgressType
import com.obdavex.core.presentation.presenter.PresenterDataMode
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.domain.card.CardAction
import com.obdavex.domain.card.CardActionsProvider
import com.obdavex.domain.card.ShowCardPinAction
import com.obdavex.presenters.cards.cardDetails.CardActionItem
import com.obdavex.presenters.cards.cardDetails.CardDetailsContract
import com.obdavex.presenters.cards.cardDetails.CardDetailsPresenterContract
import com.obdavex.presenters.cards.cardDetails.CardDetailsRouterContract
import com.obdavex.presenters.common.accounts.CardSecurityInfoViewModel
import com.obdavex.presenters.common.accounts.CardSecurityInfoViewModelUseCase

class CardDetailsPresenter(
    private val securityInfoUseCase: CardSecurityInfoViewModelUseCase,
    private val cardActionsUseCase: CardActionsProvider,
    private val router: CardDetailsRouterContract,
    cardArgs: CardDetailsArgs
) : BasePresenterImpl<CardDetailsContract.View>(), CardDetailsPresenterContract {

    private val cardId: String = cardArgs.cardId

    /**
     * State
     */
    @field:State var viewModel: CardSecurityInfoViewModel? = null

    /**
     * Stream observers
     */
    private lateinit var modelObserver: TagObserver<CardSecurityInfoViewModel>
    private lateinit var cardActionsObserver: TagObserver<Set<CardAction>>

    override fun onAttach(output: CardDetailsContract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)

        // Blocking progress appears only while no model is held. hasData reads the stored
        // viewModel, so once a model has arrived, later stream errors are suppressed instead of
        // replacing the shown data.
        modelObserver = observerFactory.newStreamBuilder<CardSecurityInfoViewModel>(
            progressBehavior = ProgressBehavior.WHILE_EMPTY,
            progressType = ProgressType.BLOCKING,
            hasData = { viewModel != null },
            defaultErrorBehavior = PresenterDataMode.SUPPRESS_WHILE_HAVING_DATA
        )
            .addNextAction(this::onModelUpdated)
            .build()

        // Action loading uses simple rather than blocking progress and gives no hasData check,
        // unlike the model observer.
        cardActionsObserver = observerFactory.newBuilder<Set<CardAction>>(
            progressBehavior = ProgressBehavior.WHILE_EMPTY,
            progressType = ProgressType.SIMPLE,
            defaultErrorBehavior = PresenterDataMode.SUPPRESS_WHILE_HAVING_DATA
        )
            .addNextAction(this::onCardActionsLoaded)
            .build()
    }

    override fun onBind(view: CardDetailsContract.View, firstBind: Boolean) {
        super.onBind(view, firstBind)
        // bind getCard detail view model
        var modelStream = securityInfoUseCase.cardSecurityInfoStream(cardId)
        // If a model was restored from state or kept from an earlier bind, the stream emits it
        // first so the view fills immediately while fresh data loads. When viewModel is null, the
        // stream is used unchanged.
        viewModel?.let { modelStream = modelStream.startWith(it) }
        bindObservable(modelStream, modelObserver)

        bindObservable(cardActionsUseCase.getCardActions(cardId), cardActionsObserver)
    }

    private fun onModelUpdated(viewModel: CardSecurityInfoViewModel) {
        // The model is stored before the view is updated, so the hasData check and the PIN click
        // handler both see the newest card.
        this.viewModel = viewModel
        view.showAccountSummary(viewModel)
    }

    private fun onCardActionsLoaded(cardActions: Set<CardAction>) {
        view.showCardActions(cardActions.toListItems())
    }

    /**
     * Only ShowCardPinAction produces a list item, wired to onShowCardPinClicked; every other
     * action type maps to null and is dropped. For example, a set holding a PIN action and two
     * other actions yields a one-item list, and an empty set yields an empty list.
     */
    private fun Set<CardAction>.toListItems(): List<CardActionItem> {
        val result = ArrayList<CardActionItem>()

        forEach { action ->
            val item = when (action) {
                is ShowCardPinAction -> CardActionItem(action, this@CardDetailsPresenter::onShowCardPinClicked)
                else -> null
            }

            if (item != null) {
                result.add(item)
            }
        }

        return result
    }

    /**
     * If the PIN item is tapped before any model has arrived, nothing happens, because there is no
     * card to route with.
     */
    private fun onShowCardPinClicked() {
        viewModel?.let {
            router.showCard(it.card)
        }
    }
}
