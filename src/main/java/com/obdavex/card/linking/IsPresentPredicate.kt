/*
 * Filter step that passes only Optionals holding a card, so the later unwrap in observeCard never
 * sees an empty value.
 */
package com.obdavex.card.linking

import app.common.util.optional.Optional
import com.obdavex.model.checkout.ExternalCard
import io.reactivex.functions.Predicate

object IsPresentPredicate : Predicate<Optional<ExternalCard>> {
    override fun test(it: Optional<ExternalCard>): Boolean = it.isPresent
}
