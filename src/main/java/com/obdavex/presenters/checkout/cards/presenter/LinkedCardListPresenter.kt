/*
 * Shows the user's linked external cards and routes clicks on them. onAttach builds the data
 * observer, and onBind then combines three streams (cards, global card actions, verification info)
 * into Data, which renderData turns into list items. onAttach must run before onBind and before
 * any click, because both use dataObserver or observerFactory. Data that was saved earlier is
 * emitted again first, so the list appears before the live streams report. Each card click goes to
 * the router for verification or picking, and a confirmed delete removes the card locally once the
 * delete call completes.
 */
package com.obdavex.presenters.checkout.cards.presenter

import android.os.Parcelable
import com.evernote.android.state.State
import com.obdavex.account.factory.VerificationUseCase
import com.obdavex.card.linking.ExternalCardsUseCase
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.PresenterDataMode
import com.obdavex.core.presentation.presenter.ProgressBehavior
import com.obdavex.core.presentation.presenter.ProgressType
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.di.actions.GlobalActionsUseCase
import com.obdavex.model.actions.ExternalCardsActions
import com.obdavex.model.checkout.ExternalCard
import com.obdavex.model.profile.ExtendedVerificationInfo
import com.obdavex.presenters.cards.common.LinkedCardItem
import com.obdavex.presenters.checkout.cards.LinkedCardListContract.View
import com.obdavex.presenters.checkout.cards.LinkedCardListPresenterContract
import com.obdavex.presenters.checkout.cards.LinkedCardListRouter
import io.reactivex.Observable
import io.reactivex.functions.Function3
import kotlinx.android.parcel.Parcelize

class LinkedCardListPresenter(
        private val externalCardsUseCase: ExternalCardsUseCase,
        private val globalActionsUseCase: GlobalActionsUseCase,
        private val verificationUseCase: VerificationUseCase,
        private val args: LinkedCardsArgs,
        private val router: LinkedCardListRouter
) : BasePresenterImpl<View>(), LinkedCardListPresenterContract {

    /**
     * The state saver stores and restores this. A non-null value means data has loaded, and
     * hasData reads it to decide on progress and error handling.
     */
    @State
    var data: Data? = null
    private lateinit var dataObserver: TagObserver<Data>

    private lateinit var observerFactory: ObserverFactory

    /**
     * The items now shown. Every Data emission rebuilds this list, so a later emission replaces
     * any removals made by removeCard.
     */
    private var cards: MutableList<LinkedCardItem> = mutableListOf()

    private fun removeCard(cardId: String) {
        // Removes only the first item with a matching id. An unknown id leaves the list unchanged,
        // but the view is still redrawn.
        cards.firstOrNull { it.cardId == cardId }?.let { cards.remove(it) }

        view.showCards(cards)
    }

    override fun onAddCardClicked() {
        // Does nothing until the first Data has arrived.
        data?.verificationInfo?.let { verificationInfo -> router.requestVerification(verificationInfo) }
    }

    /**
     * The row's delete icon asks first; the confirmed dialog calls onDeleteCardClicked.
     */
    override fun onDeleteCard(card: ExternalCard) {
        view.showRemoveConfirmation(card)
    }

    override fun onDeleteCardClicked(card: ExternalCard) {
        val cardId = card.id
        if (!args.isDeletable) return
        // A delete for this card is already running, so a repeated confirm sends no second
        // request.
        if (isAnyTagSubscribed(cardId)) return

        // The observer is tagged with the card id, so isAnyTagSubscribed above can detect a delete
        // that is still running.
        val observer = getOrCreateObserver(cardId) {
            observerFactory.newBuilder<Unit>("delete-card").withTag(cardId)
                    .addCompleteAction { removeCard(cardId) }
                    .build()
        }

        externalCardsUseCase.deleteCard(cardId).subscribeManaged(observer)
    }

    override fun onCardClicked(card: ExternalCard) {
        // Clicks that come before the first Data are ignored.
        val externalCardsActions = data?.externalCardsActions ?: return
        val verificationInfo = data?.verificationInfo ?: return

        // Order matters. A blocked card is sent to verification whether or not it is confirmed. An
        // unconfirmed card does nothing when the confirm action is not usable.
        when {
            card.isBlocked() -> router.verifyAndPickCard(card, verificationInfo)

            // a card in a regular state can only be returned, and only in picker mode
            !card.isUnconfirmed() -> {
                if (args.isPickerEnabled) router.returnPickedCard(card)
            }

            // an unconfirmed card is handled only if the confirm action is available
            externalCardsActions.isConfirmCardUsable -> {
                router.verifyAndPickCard(card, verificationInfo)
            }
        }
    }

    override fun onAttach(output: View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)
        this.observerFactory = observerFactory
        // The blocking progress shows only while data is null. Once data exists, errors are
        // suppressed so the loaded list stays on screen.
        dataObserver = observerFactory
                .newStreamBuilder<Data>(
                        progressBehavior = ProgressBehavior.WHILE_EMPTY,
                        progressType = ProgressType.BLOCKING,
                        hasData = { data != null },
                        defaultErrorBehavior = PresenterDataMode.SUPPRESS_WHILE_HAVING_DATA
                )
                .addNextAction { renderData(it) }
                .build()
    }

    private fun renderData(data: Data) {
        this.data = data
        // In picker mode, blocked cards are hidden.
        val cardItemList = data.cards
                .run {
                    // For example, cards [A normal, B blocked] in picker mode give a list with
                    // only A.
                    if (args.isPickerEnabled) {
                        filter { !it.isBlocked() }
                    } else {
                        this
                    }
                }
                .map { LinkedCardItem(it) }
                .toMutableList()

        cards = cardItemList
        view.showCards(cards)

        val externalActions = data.externalCardsActions

        // disable add option if actions are disabled
        view.setLinkNewCardVisible(args.isAddingEnabled && externalActions.isAddCardUsable)
    }

    override fun onBind(view: View, restored: Boolean) {
        super.onBind(view, restored)
        view.init(args.isDeletable)

        // combineLatest emits only after each of the three streams has emitted once. After that,
        // each new value from any stream emits a full Data. The map to ArrayList matches Data's
        // field type.
        var observable = Observable.combineLatest(
                externalCardsUseCase.observeCardsWithActions().map { ArrayList(it) },
                globalActionsUseCase.externalCardsActions(),
                verificationUseCase.observeVerificationInfo(),
                Function3(::Data)
        )

        data?.let {
            // Emits the restored Data at once, ahead of the live combined values.
            observable = observable.startWith(it)
        }

        bindObservable(observable, dataObserver)
    }

    /**
     * Parcelable so the state saver can put it into a Bundle.
     */
    @Parcelize
    data class Data(
            val cards: ArrayList<ExternalCard>,
            val externalCardsActions: ExternalCardsActions,
            val verificationInfo: ExtendedVerificationInfo
    ) : Parcelable
}
