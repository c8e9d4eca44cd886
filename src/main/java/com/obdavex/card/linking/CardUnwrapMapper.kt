/*
 * Unwraps an Optional card; it is used after IsPresentPredicate in observeCard, so get() only
 * receives present values.
 */
package com.obdavex.card.linking

import app.common.util.optional.Optional
import com.obdavex.model.checkout.ExternalCard
import io.reactivex.functions.Function

object CardUnwrapMapper : Function<Optional<ExternalCard>, ExternalCard> {
    override fun apply(it: Optional<ExternalCard>): ExternalCard = it.get()
}
