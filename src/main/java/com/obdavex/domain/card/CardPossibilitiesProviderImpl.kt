/*
 * Merges two Boolean streams, whether any displayed card exists and whether an order-card action
 * is available, into one status that is rebuilt whenever either stream emits.
 */
package com.obdavex.domain.card

import com.obdavex.domain.accounts.filter.AccountsType
import com.obdavex.model.accounts.CardPossibilitiesStatus
import io.reactivex.Observable

class CardPossibilitiesProviderImpl(
        private val cardsUseCase: CardsUseCase,
        private val orderCardUseCase: OrderCardInteractor
) : CardPossibilitiesProvider {

    override fun possibilities(): Observable<CardPossibilitiesStatus> {
        val anyDisplayedCardExists = cardsUseCase.isAnyCardExists(
                AccountsType.DISPLAYED
        )
        val hasOrderCardAction = orderCardUseCase.hasOrderCardAction()

        // combineLatest emits nothing until both streams have emitted at least once; the casts
        // hold only while both streams carry Booleans.
        return Observable.combineLatest(
                anyDisplayedCardExists,
                hasOrderCardAction,
                CombineLatestFunction { cardsExists, actionExists ->
                    CardPossibilitiesStatus(cardsExists as Boolean, actionExists as Boolean)
                }
        )
    }
}
