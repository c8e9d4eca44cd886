package com.obdavex.card.linking

import app.common.util.optional.b_2
import com.obdavex.model.checkout.ExternalCard
import io.reactivex.functions.Function

object CardUnwrapMapper : Function<b_2<ExternalCard>, ExternalCard> {
    /**
     * In observeCard this runs only on values that passed IsPresentPredicate.
     */
    override fun apply(it: b_2<ExternalCard>): ExternalCard = it.b()
}
