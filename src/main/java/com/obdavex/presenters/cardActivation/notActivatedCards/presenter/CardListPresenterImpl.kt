/*
 * Builds the card list bottom sheet from a stream of card view models and routes taps either to
 * card details or to card ordering. onAttach must run first to create the three observers. onBind
 * then subscribes the cards stream and the plastic-card query. Each cards emission is split into
 * active, requested and closed sections, which are sent to the view. Tapping a card item calls
 * observeCard, which fetches one value of that card's view model and hands it to the router.
 */
package com.obdavex.presenters.cardActivation.notActivatedCards.presenter

import android.content.Context
import com.obdavex.R
import com.obdavex.analytics.tracking.OrderCardTracker
import com.obdavex.core.components.amountFormatter.BalanceAmountFormatter
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.PresenterDataMode
import com.obdavex.core.presentation.presenter.ProgressBehavior
import com.obdavex.core.presentation.presenter.ProgressType
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.domain.accounts.filter.AccountsType
import com.obdavex.domain.card.OrderCardInteractor
import com.obdavex.model.accounts.Card
import com.obdavex.model.accounts.CardFormat
import com.obdavex.presenters.cardActivation.notActivatedCards.CardListContract
import com.obdavex.presenters.cardActivation.notActivatedCards.CardListPresenter
import com.obdavex.presenters.cardActivation.notActivatedCards.CardListRouter
import com.obdavex.presenters.cards.cardInfo.presenter.CardStateFactory
import com.obdavex.presenters.common.accounts.CardViewModel
import com.obdavex.presenters.common.accounts.CardViewModelUseCase
import com.garnodor.wand.bottomsheet.BottomSheetItem
import com.garnodor.wand.bottomsheet.SectionItem
import com.garnodor.wand.bottomsheet.TextItem
import com.garnodor.wand.bottomsheet.TwoLineIconItem

class CardListPresenterImpl(
        private val context: Context,
        private val router: CardListRouter,
        private val cardUseCase: CardViewModelUseCase,
        private val balanceAmountFormatter: BalanceAmountFormatter,
        private val orderCardUseCase: OrderCardInteractor,
        private val cardViewModelUseCase: CardViewModelUseCase,
        private val cardStateFactory: CardStateFactory,
        private val orderCardTracker: OrderCardTracker
) : BasePresenterImpl<CardListContract.View>(), CardListPresenter {

    /**
     * These observers are lateinit and are created in onAttach, so calling onBind or observeCard
     * before onAttach throws UninitializedPropertyAccessException.
     */
    private lateinit var cardsObserver: TagObserver<List<CardViewModel>>
    private lateinit var orderCardObserver: TagObserver<Boolean>
    private lateinit var cardViewModelObserver: TagObserver<CardViewModel>

    /**
     * Records the tracking event with CARD_LIST as its source before navigating to card ordering.
     */
    override fun onNewCardClick() {
        orderCardTracker.trackOrderCardOpen(OrderCardTracker.OrderCardSource.CARD_LIST)
        router.openOrderCard()
    }

    /**
     * Sections are appended in a fixed order: active, then requested, then closed. The full list
     * is sent to the view on every emission. The three filters are independent, so a card that
     * matches more than one flag appears in each matching section, and a card that matches none is
     * not shown.
     */
    private fun showCards(cards: List<CardViewModel>) {
        val items = mutableListOf<BottomSheetItem>()

        addActiveCards(items, cards)
        addRequestedCards(items, cards)
        addClosedCards(items, cards)

        view.showCards(items)
    }

    private fun setLoading(loading: Boolean) = view.setLoading(loading)

    override fun onAttach(output: CardListContract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)

        cardsObserver = observerFactory.newStreamBuilder<List<CardViewModel>>(
                progressBehavior = ProgressBehavior.WHILE_EMPTY,
                progressType = ProgressType.SIMPLE,
                defaultErrorBehavior = PresenterDataMode.SUPPRESS_WHILE_HAVING_DATA
        )
                .addNextAction { showCards(it) }
                .build()

        // The Boolean from hasCardsOfFormat(PLASTIC) is passed straight to view.setLoading, so a
        // true result calls setLoading(true).
        orderCardObserver = observerFactory.newStreamBuilder<Boolean>(
                progressBehavior = ProgressBehavior.NEVER,
                defaultErrorBehavior = PresenterDataMode.SUPPRESS
        )
                .addNextAction { setLoading(it) }
                .build()

        // Unlike the two stream observers, this one is built with default settings and handles the
        // single card lookup that observeCard starts.
        cardViewModelObserver = observerFactory.newBuilder<CardViewModel>()
                .addNextAction { router.openCardDetails(it) }
                .build()
    }

    override fun onBind(view: CardListContract.View, restored: Boolean) {
        super.onBind(view, restored)

        // Both streams are bound on each bind whatever the value of restored, and they rely on the
        // observers that onAttach created.
        bindObservable(cardUseCase.cardsStream(AccountsType.ALL), cardsObserver)
        bindObservable(orderCardUseCase.hasCardsOfFormat(CardFormat.PLASTIC), orderCardObserver)
    }

    fun observeCard(card: Card) {
        // A new click replaces a lookup that is still running
        if (isAllSubscribed(cardViewModelObserver)) {
            cancelObserver(cardViewModelObserver)
        }

        // firstOrError takes only the first emitted view model and then completes, so each tap
        // opens the details once; if the stream ends without emitting, the observer receives a
        // NoSuchElementException instead.
        val observable = cardViewModelUseCase.cardStream(card.id).firstOrError()
        observable.subscribeManaged(cardViewModelObserver)
    }

    private fun addActiveCards(items: MutableList<BottomSheetItem>, cards: List<CardViewModel>) {
        // Blocked cards are grouped with active ones, and within the section the cards keep the
        // order of the incoming list.
        val activeCards = cards.filter { it.card.isActive || it.card.isBlocked }
        if (activeCards.isNotEmpty()) {
            items.add(SectionItem(TAG_SECTION_ACTIVE, R.string.card_list_section_active))

            activeCards.forEach { cardViewModel ->
                val title = cardViewModel.buildTitle(context.resources)
                val id = cardViewModel.cardId
                val icon = cardViewModel.getTintedIcon(context)
                val balance = balanceAmountFormatter.format(cardViewModel.card.balance)
                // Cards that are not active are prefixed with their state
                val caption: String = if (cardViewModel.card.isActive) {
                    title.toString()
                } else {
                    // Given the section filter, the non-active case here means a blocked card; for
                    // example, a state title of Blocked and a card title of Visa 1234 produce the
                    // caption Blocked Visa 1234.
                    val state = cardStateFactory.resolveState(cardViewModel.card)
                    "${context.getString(state.titleRes)} $title"
                }

                // Each item's id is the card id, and its tap action starts observeCard for that
                // card, the same as in the other two sections.
                items.add(TwoLineIconItem(
                        id,
                        description = balance,
                        title = caption,
                        icon = icon,
                        action = { observeCard(cardViewModel.card) }))
            }
        }
    }

    private fun addRequestedCards(items: MutableList<BottomSheetItem>, cards: List<CardViewModel>) {
        // The caption for requested cards comes from a format string that wraps the card title,
        // rather than from a state prefix.
        val requestedCards = cards.filter { it.card.isActivationPending }
        if (requestedCards.isNotEmpty()) {
            items.add(SectionItem(TAG_SECTION_REQUESTED, R.string.card_list_section_requested))

            requestedCards.forEach { cardViewModel ->
                val id = cardViewModel.cardId
                val icon = cardViewModel.getTintedIcon(context)
                val balance = balanceAmountFormatter.format(cardViewModel.card.balance)
                val caption = context.getString(
                        R.string.card_list_item_requested_caption_format,
                        cardViewModel.buildTitle(context.resources)
                )
                items.add(TwoLineIconItem(
                        id,
                        description = balance,
                        title = caption,
                        icon = icon,
                        action = { observeCard(cardViewModel.card) }))
            }

            // The explanatory note follows the requested cards and is added only when that section
            // has at least one card.
            items.add(TextItem(TAG_NOTE_REQUESTED, R.string.card_list_caption))
        }
    }

    private fun addClosedCards(items: MutableList<BottomSheetItem>, cards: List<CardViewModel>) {
        val closedCards = cards.filter { it.card.isClosed }
        if (closedCards.isNotEmpty()) {
            items.add(SectionItem(TAG_SECTION_CLOSED, R.string.card_list_section_closed))

            closedCards.forEach { cardViewModel ->
                val id = cardViewModel.cardId
                val icon = cardViewModel.getTintedIcon(context)
                val balance = balanceAmountFormatter.format(cardViewModel.card.balance)
                val caption = context.getString(
                        R.string.card_list_item_closed_caption_format,
                        cardViewModel.buildTitle(context.resources)
                )
                // Closed card items are passed isEnabled = false, while their id, balance, icon
                // and tap action are built as in the other sections.
                items.add(TwoLineIconItem(
                        id,
                        description = balance,
                        title = caption,
                        icon = icon,
                        isEnabled = false,
                        action = { observeCard(cardViewModel.card) }))
            }
        }
    }

}

/**
 * File-private tags that identify the section headers and the requested-cards note, since those
 * items have no card id of their own.
 */
private const val TAG_SECTION_ACTIVE = "active-cards"
private const val TAG_SECTION_REQUESTED = "requested-cards"
private const val TAG_NOTE_REQUESTED = "requested-cards-note"
private const val TAG_SECTION_CLOSED = "closed-cards"
