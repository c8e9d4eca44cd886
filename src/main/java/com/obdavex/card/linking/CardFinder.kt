/*
 * Rx map step that looks up the first card matching the id given at construction and wraps the
 * match, or its absence, in an Optional.
 */
package com.obdavex.card.linking

import app.common.util.optional.Optional
import com.obdavex.model.checkout.ExternalCard
import io.reactivex.functions.Function

class CardFinder(private val cardId: String) : Function<List<ExternalCard>, Optional<ExternalCard>> {

    override fun apply(it: List<ExternalCard>): Optional<ExternalCard> =
            Optional.fromNullable(it.find { it.id == cardId })
}
