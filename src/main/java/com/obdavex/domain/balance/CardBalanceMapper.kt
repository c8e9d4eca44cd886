/*
 * Extracts a card's balance, for use as a map step in RxJava pipelines.
 */
package com.obdavex.domain.balance

import com.obdavex.model.accounts.Balance
import com.obdavex.model.accounts.Card
import io.reactivex.functions.Function

object CardBalanceMapper : Function<Card, Balance> {
    override fun apply(it: Card) = it.balance
}
