/*
 * Checks whether a card in the chosen group is inactive and still WAITING and, if so, opens the
 * matching waiting-list screen through the router. The injected use case loads the card actions.
 * bindActions must run before redirectIfNeeded, because it creates the observer whose success
 * callback inspects the result. Once a result has arrived, redirectHandled stops any further
 * loads.
 */
package com.obdavex.presenters.home.presenter.redirect

import com.obdavex.core.presentation.ComponentProvider
import com.obdavex.core.presentation.presenter.Observer
import com.obdavex.domain.actions.CardActionsUseCase
import com.obdavex.model.actions.ActionsAvailability
import com.obdavex.model.actions.CardActions
import com.obdavex.model.actions.CardsActionsGroup
import com.obdavex.utils.functions.ValueCallback
import icepick.State
import javax.inject.Inject

/**
 * isSecondaryGroup picks both the card group that is inspected and the waiting-list screen that
 * opens.
 */
class OrderCardWaitingListStrategy(
    private val isSecondaryGroup: Boolean
) : RedirectStrategy() {

    @Inject
    lateinit var actionsUseCase: CardActionsUseCase

    @JvmField
    @State
    var redirectHandled = false

    /**
     * Accessing this before bindActions throws UninitializedPropertyAccessException.
     */
    private lateinit var actionsObserver: Observer<CardsActionsGroup>

    init {
        // Injection runs at construction, so actionsUseCase is ready before any redirect call.
        ComponentProvider.instance().component().inject(this)
    }

    override fun bindActions(strategyObserverFactory: RedirectStrategy.ObserverFactory) {
        actionsObserver = strategyObserverFactory.create("orderCardWaitingListRedirect-card-actions").onSuccess(ValueCallback { this.onActionsLoaded(it) }).build()
    }

    private fun onActionsLoaded(group: CardsActionsGroup) {
        redirectHandled = true

        val cards: Collection<CardActions> = if (isSecondaryGroup) {
            group.cards().secondary().actions().values
        } else {
            group.cards().primary().actions().values
        }

        // Redirect only when an inactive card is still on the waiting list
        val cardState = cards.any { !it.isActive() && it.availability() == ActionsAvailability.WAITING }

        when {
            // cardState was computed from the group that isSecondaryGroup selected. For example, a
            // match with isSecondaryGroup false reaches the second branch and opens the primary
            // list.
            cardState && isSecondaryGroup -> router().openSecondaryCardWaitingList()
            cardState -> router().openPrimaryCardWaitingList()
        }
    }

    override fun redirectIfNeeded() {
        if (!redirectHandled) {
            // Runs only while no result has been handled; after that, repeated resumes load
            // nothing.
            subscribe(actionsObserver, actionsUseCase.loadActions())
        }
    }

}
