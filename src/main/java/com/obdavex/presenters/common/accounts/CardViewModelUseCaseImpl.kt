/*
 * Produces card view-model streams by joining the stream of all accounts of the given type with a
 * card stream through combineLatest. Nothing is emitted until both sources have emitted once.
 * After that, each emission from either source rebuilds the result from the latest pair.
 */
package com.obdavex.presenters.common.accounts

import com.obdavex.domain.accounts.AccountsUseCase
import com.obdavex.domain.accounts.filter.AccountFilter
import com.obdavex.domain.accounts.filter.AccountsType
import com.obdavex.domain.card.CardsUseCase
import io.reactivex.Observable

class CardViewModelUseCaseImpl(
        private val accountsUseCase: AccountsUseCase,
        private val cardsUseCase: CardsUseCase
) : CardViewModelUseCase {

    override fun cardsStream(cardsType: AccountsType): Observable<List<CardViewModel>> = Observable.combineLatest(
            accountsUseCase.accountsStream(AccountFilter.ALL, cardsType),
            cardsUseCase.cardsStream(cardsType),
            CardListCombiner.instance
    )

    /**
     * The same cardId selects the card stream and filters the linked accounts inside
     * CardAccountsCombiner.
     */
    override fun cardStream(cardId: String, cardsType: AccountsType): Observable<CardViewModel> = Observable.combineLatest(
            accountsUseCase.accountsStream(AccountFilter.ALL, cardsType),
            cardsUseCase.getCard(cardId),
            CardAccountsCombiner(cardId)
    )
}
