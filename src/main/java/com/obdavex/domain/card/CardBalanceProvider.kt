/*
 * Streams a card's current and available balances as BigDecimal, looked up by card id.
 */
package com.obdavex.domain.card

import io.reactivex.Observable
import java.math.BigDecimal

interface CardBalanceProvider {

    fun getCurrentBalance(cardId: String): Observable<BigDecimal>

    fun getAvailableBalance(cardId: String): Observable<BigDecimal>
}
