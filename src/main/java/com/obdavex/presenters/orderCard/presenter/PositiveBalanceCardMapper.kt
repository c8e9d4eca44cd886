package com.obdavex.presenters.orderCard.presenter

import app.common.util.optional.b_2
import com.obdavex.model.accounts.Card
import io.reactivex.functions.Function

/**
 * Wraps PositiveBalanceCardFinder as an Rx Function so it can be passed straight to
 * Observable.map.
 */
internal object PositiveBalanceCardMapper : Function<List<Card>, b_2<Card>> {

    override fun apply(t: List<Card>): b_2<Card> {
        val card = PositiveBalanceCardFinder.invoke(t)
        return card
    }
}
