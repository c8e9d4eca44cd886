/*
 * Carries out card status changes by passing the card's id to the card management service, and
 * attaches tracking work that runs only when the returned Completable is subscribed.
 */
package com.obdavex.domain.card

import com.obdavex.analytics.tracking.CardTracker
import com.obdavex.accounts.CardManagement
import com.obdavex.model.accounts.Card
import io.reactivex.Completable

class CardOperationsImpl(
    private val cardsService: CardManagement,
    internal val tracker: CardTracker
) : CardStatusUseCase {

    override fun unblockCard(card: Card): Completable {
        return cardsService.close(card.id)
            .doOnSubscribe(CardOrderLoadingConsumer(this, card))
    }

    override fun blockCard(card: Card): Completable {
        return cardsService.reissue(card.id)
            .doOnSubscribe { tracker.trackCardReissued(card.currency.code) }
    }
}
