package com.obdavex.presenters.orderCard.presenter

import com.obdavex.model.ordercard.CardToOrder
import io.reactivex.functions.Function

/**
 * Predicate which returns `true` if there is at least one [CardToOrder] with one of the
 * [InitModelProvider.blockingReasons].
 */
internal object ReasonMatchPredicate : Function<List<CardToOrder>, Boolean> {

    override fun apply(t: List<CardToOrder>): Boolean {
        // An empty list gives false. Only reasons contained in blockingReasons count, so null
        // reasons never match.
        return t.map { it.reason }.any(InitModelProvider.blockingReasons::contains)
    }
}
