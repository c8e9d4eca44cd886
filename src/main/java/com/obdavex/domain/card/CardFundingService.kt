/*
 * Contract for reserving and releasing an amount for an account and a card, each returned as a
 * Completable.
 */
package com.obdavex.domain.card

import io.reactivex.Completable
import java.math.BigDecimal

interface CardFundingService {
    fun reserve(accountId: String, cardId: String, amount: BigDecimal): Completable
    fun release(accountId: String, cardId: String, amount: BigDecimal): Completable
}
