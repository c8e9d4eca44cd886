/*
 * Streams one card's balance: card emissions without a balance are dropped, and the rest are
 * mapped to their balance.
 */
package com.obdavex.domain.balance

import com.obdavex.domain.card.CardsUseCase
import com.obdavex.model.accounts.Balance
import io.reactivex.Observable

class CardBalanceSource(
        private val cardsUseCase: CardsUseCase
) : BalanceSource {

    override fun observeBalance(cardId: String): Observable<Balance> {
        return cardsUseCase.getCard(cardId)
                .filter(CardHasBalance)
                .map(CardBalanceMapper)
    }
}
