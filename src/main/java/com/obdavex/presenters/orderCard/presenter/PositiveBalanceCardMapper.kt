/*
 * Adapts PositiveBalanceCardFinder to an RxJava Function so it can be passed to map over card
 * lists.
 */
package com.obdavex.presenters.orderCard.presenter

import app.common.util.optional.Optional
import com.obdavex.model.accounts.Card
import io.reactivex.functions.Function

internal object PositiveBalanceCardMapper : Function<List<Card>, Optional<Card>> {

    override fun apply(t: List<Card>): Optional<Card> {
        return PositiveBalanceCardFinder.invoke(t)
    }
}
