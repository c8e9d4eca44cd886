/*
 * Sends the user to the plastic card order screen when card actions show a currency held on a
 * waiting list. registerObservers builds a tagged observer that feeds handleActionsGroup. start
 * subscribes that observer to the cards actions stream. redirectHandled is kept as saved state, so
 * only the first delivered result is acted on, even across restores.
 */
package com.obdavex.presenters.home.redirect

import com.evernote.android.state.State
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.di.actions.GlobalActionsUseCase
import com.obdavex.model.actions.CardsActionsGroup
import com.obdavex.model.actions.Reason

class OrderCardWaitingListStrategy(
    private val actionsUseCase: GlobalActionsUseCase
) : BaseRedirectStrategy() {

    /**
     * Set on the first delivered group whether or not navigation happens, so later start calls do
     * no new request.
     */
    @State
    var redirectHandled = false

    private lateinit var actionsObserver: TagObserver<CardsActionsGroup>

    override fun registerObservers(strategyObserverFactory: BaseRedirectStrategy.TaggedObserverFactory) {
        val observerBuilder = strategyObserverFactory.createObserver<CardsActionsGroup>(
                "orderCardWaitingListRedirect-card-actions")
        observerBuilder.addNextAction(this::handleActionsGroup)
        actionsObserver = observerBuilder.create()
    }

    private fun handleActionsGroup(group: CardsActionsGroup) {
        redirectHandled = true
        observe(actionsObserver)

        //if card is on waiting list redirecting to order plastic card screen
        if (group.orderCard.plastic.currencies.values.any { !it.isAllowed && it.reason == Reason.WAITING }) {
            router.toOrderPlasticCard()
        }
    }

    override fun start() {
        if (redirectHandled) return

        // actionsObserver must already exist, so registerObservers has to run before start.
        actionsUseCase.cardsActions().subscribeManaged(actionsObserver)
    }
}
