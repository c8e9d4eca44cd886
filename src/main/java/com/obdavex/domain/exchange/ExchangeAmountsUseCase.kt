/*
 * Declares a stream of paired exchange amounts for two accounts given by id.
 */
package com.obdavex.domain.exchange

import io.reactivex.Observable
import java.math.BigDecimal

interface ExchangeAmountsUseCase {
    fun observeAmounts(
        fromAccountId: String,
        toAccountId: String
    ): Observable<Pair<BigDecimal, BigDecimal>>
}
