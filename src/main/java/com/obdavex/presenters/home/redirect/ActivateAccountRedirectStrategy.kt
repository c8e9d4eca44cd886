/*
 * Sends the user to card activation for the card found by the requested currency.
 * registerObservers builds cardObserver, and start needs it, so registerObservers must run first.
 * start sets redirectHandled before the lookup, so a second start does nothing even if no card has
 * arrived yet.
 */
package com.obdavex.presenters.home.redirect

import com.evernote.android.state.State
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.domain.card.CardFinder
import com.obdavex.model.accounts.Card

class ActivateAccountRedirectStrategy(
    private val args: ActivateAccountRedirectArgs,
    private val cardsUseCase: CardFinder
) : BaseRedirectStrategy() {

    @State
    var redirectHandled = false

    private lateinit var cardObserver: TagObserver<Card>

    override fun registerObservers(strategyObserverFactory: TaggedObserverFactory) {
        val observerBuilder = strategyObserverFactory.createObserver<Card>("ActivateAccountRedirectStrategy-card")
        observerBuilder.addNextAction(this::handleCard)
        cardObserver = observerBuilder.create()
    }

    private fun handleCard(card: Card) {
        redirectHandled = true
        observe(cardObserver)
        router.toCardActivation(card)
    }

    override fun start() {
        if (redirectHandled) return
        // Marked as handled before loading so the card lookup runs only once
        redirectHandled = true
        cardsUseCase.findCard(args.currency)
            .map { it.get() }
            .subscribeManaged(cardObserver)
    }
}
