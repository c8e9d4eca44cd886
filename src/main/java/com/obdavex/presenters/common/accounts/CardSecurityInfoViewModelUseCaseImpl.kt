/*
 * Builds a live stream of a card together with its security info. Security info is fetched only
 * while the card allows reading its details. The latest card and the latest security result are
 * combined for each emission.
 */
package com.obdavex.presenters.common.accounts

import com.obdavex.domain.card.CardSecurityInfoProvider
import io.reactivex.Observable

class CardSecurityInfoViewModelUseCaseImpl(
    val securityCardInfoUseCase: CardSecurityInfoProvider,
    private val cardUseCase: CardViewModelUseCase
) :
    CardSecurityInfoViewModelUseCase {

    override fun cardSecurityInfoStream(
        cardId: String
    ): Observable<CardSecurityInfoViewModel> {
        val cardStream = cardUseCase.cardStream(cardId)
        // This is a separate subscription to the card stream. distinctUntilChanged reloads only
        // when the permission flips, and switchMap drops any load still running. On an error, an
        // absent value is emitted and this branch completes.
        val securityInfoStream = cardUseCase.cardStream(cardId)
            .map(CardHasActions.instance)
            .distinctUntilChanged()
            .switchMap(SecurityInfoLoader(this, cardId))
            .onErrorReturn(EmptyOptionalOnError.instance)

        // Nothing is emitted until both streams have emitted once. After that, each new card is
        // paired with the last security result.
        return Observable.combineLatest(
            cardStream,
            securityInfoStream,
            CardSecurityInfoCombiner.instance
        )
    }
}
