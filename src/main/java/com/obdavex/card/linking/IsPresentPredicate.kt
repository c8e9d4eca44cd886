package com.obdavex.card.linking

import app.common.util.optional.b_2
import com.obdavex.model.checkout.ExternalCard
import io.reactivex.functions.Predicate

object IsPresentPredicate : Predicate<b_2<ExternalCard>> {
    /**
     * In observeCard, emissions failing this are dropped before CardUnwrapMapper runs.
     */
    override fun test(it: b_2<ExternalCard>): Boolean = it.c()
}
