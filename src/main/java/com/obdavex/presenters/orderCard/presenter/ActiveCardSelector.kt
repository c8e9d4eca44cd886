package com.obdavex.presenters.orderCard.presenter

import app.common.util.optional.b_2
import com.obdavex.model.accounts.Card
import io.reactivex.functions.Function

internal object ActiveCardSelector : Function<List<Card>, b_2<Card>> {

    override fun apply(t: List<Card>): b_2<Card> {
        // Takes the first card pending activation, in list order. It passes null when no card is
        // pending.
        return b_2.a(t.firstOrNull { it.isActivationPending })
    }
}
