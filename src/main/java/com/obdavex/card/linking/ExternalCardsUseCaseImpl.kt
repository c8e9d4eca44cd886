/*
 * Builds every card stream from one combined source: the latest global card actions joined with
 * the latest linked-card list through CardsWithActionsCombiner. The other streams derive from it,
 * either filtering to withdraw-usable cards or picking out one card by id, while deletion goes
 * straight to the service.
 */
package com.obdavex.card.linking

import com.obdavex.model.checkout.ExternalCard
import com.obdavex.services.checkout.CheckoutCardsService
import com.obdavex.di.actions.GlobalActionsUseCase
import io.reactivex.Completable
import io.reactivex.Observable

class ExternalCardsUseCaseImpl(
        private val checkoutService: CheckoutCardsService,
        private val globalActionsUseCase: GlobalActionsUseCase
) : ExternalCardsUseCase {

    override fun observeCards(): Observable<List<ExternalCard>> = observeCardsWithActions()
            .map(AvailableCardsFilter)

    /**
     * combineLatest waits until both sources have emitted once, then re-emits whenever either one
     * changes.
     */
    override fun observeCardsWithActions(): Observable<List<ExternalCard>> =
            Observable.combineLatest(
                    globalActionsUseCase.externalCardsActions(),
                    checkoutService.getLinkedCardsStream(),
                    CardsWithActionsCombiner)

    override fun deleteCard(cardId: String): Completable = checkoutService.deleteCard(cardId)

    /**
     * Lists lacking the card are dropped rather than failing, and distinctUntilChanged suppresses
     * repeats when other cards change but this one stays equal.
     */
    override fun observeCard(cardId: String): Observable<ExternalCard> {
        return observeCardsWithActions()
                .map(CardFinder(cardId))
                .filter(IsPresentPredicate)
                .map(CardUnwrapMapper)
                .distinctUntilChanged()
    }
}
