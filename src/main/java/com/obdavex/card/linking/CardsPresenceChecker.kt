/*
 * Emits, for each cards-with-actions list, whether any card still needs verification; it reads the
 * unfiltered stream, so cards that cannot withdraw count too.
 */
package com.obdavex.card.linking

import io.reactivex.Observable

class CardsPresenceChecker(private val externalCardsUseCase: ExternalCardsUseCase) : CardsPresenceSource {

    override fun observeHasCards(): Observable<Boolean> = externalCardsUseCase.observeCardsWithActions()
            .map(HasCardRequiringVerificationMapper)
}
