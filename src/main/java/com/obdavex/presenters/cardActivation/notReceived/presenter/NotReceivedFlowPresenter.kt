/*
 * Drives the card-not-received flow: on first bind it shows delivery options, and it turns view
 * events into router calls or card status requests. orderCard stores the address and starts
 * blockCard, and showError starts unblockCard. Each request is subscribed through an observer
 * built in onAttach, and that observer's completion closes the flow or shows the cancelled order.
 * The delivery address is a saved-state field, so it is kept across recreation.
 */
package com.obdavex.presenters.cardActivation.notReceived.presenter

import com.evernote.android.state.State
import com.obdavex.analytics.tracking.CardTracker
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.domain.card.CardStatusUseCase
import com.obdavex.model.accounts.Card
import com.obdavex.model.ordercard.CardCategory
import com.obdavex.model.profile.Address
import com.obdavex.presenters.cardActivation.notReceived.NotReceivedFlowContract
import com.obdavex.presenters.cardActivation.notReceived.NotReceivedFlowPresenterContract
import com.obdavex.presenters.cardActivation.notReceived.NotReceivedRouter

class NotReceivedFlowPresenter(
    private val router: NotReceivedRouter,
    private val notReceivedActionsUseCase: CardStatusUseCase,
    private val card: Card,
    private val cardsTracker: CardTracker
) : BasePresenterImpl<NotReceivedFlowContract.View>({
    /**
     * This lambda is handed to the base presenter; it reports that the not-received screen opened,
     * tagged with the card's currency code.
     */
    cardsTracker.openCardNotReceived(card.currency.code)
}), NotReceivedFlowPresenterContract {

    // Saved and restored by the state saver under the key DeliveryAddress, and set by orderCard
    // before the block request starts.
    @State
    var deliveryAddress: Address? = null

    // Assigned in onAttach. Calling orderCard or showError before attach throws
    // UninitializedPropertyAccessException.
    private lateinit var reorderObserver: TagObserver<Unit>
    private lateinit var cancelObserver: TagObserver<Unit>

    override fun orderCard(orderedCard: CardCategory, deliveryAddress: Address) {
        this.deliveryAddress = deliveryAddress
        // Returns without a new request while isAllSubscribed reports reorderObserver as busy, so
        // repeated calls do not stack blockCard requests. The address above is stored either way.
        if (isAllSubscribed(reorderObserver)) return
        notReceivedActionsUseCase.blockCard(card).subscribeManaged(reorderObserver)
    }

    override fun showError() {
        // The same guard for unblockCard, checked against cancelObserver.
        if (isAllSubscribed(cancelObserver)) return
        notReceivedActionsUseCase.unblockCard(card).subscribeManaged(cancelObserver)
    }

    override fun showLoading() {
        router.openCurrencyObservation(card)
    }

    override fun onInfoPassed() {
        router.showOrderStatus()
    }

    override fun onNextStep() {
        router.openSupportChat()
    }

    private fun onReorderCompleted() {
        router.closeFlow()
    }

    private fun onCancelCompleted() {
        router.showOrderCancelled()
    }

    override fun onAttach(output: NotReceivedFlowContract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)
        // Both observers are rebuilt on every attach from the new factory. A completed blockCard
        // closes the flow, and a completed unblockCard shows the cancelled order.
        reorderObserver = observerFactory.newBuilder<Unit>()
            .addCompleteAction { onReorderCompleted() }
            .build()

        cancelObserver = observerFactory.newBuilder<Unit>()
            .addCompleteAction { onCancelCompleted() }
            .build()
    }

    override fun onBind(view: NotReceivedFlowContract.View, firstAttach: Boolean) {
        super.onBind(view, firstAttach)
        // Only the first attach adds the delivery options screen, so rebinding after recreation
        // does not add it a second time.
        if (firstAttach) {
            router.showDeliveryOptions()
        }
    }
}
