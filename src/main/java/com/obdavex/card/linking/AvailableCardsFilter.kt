/*
 * Keeps only the cards whose withdraw action is usable, in their original order, as a new list;
 * used as an Rx map step.
 */
package com.obdavex.card.linking

import com.obdavex.model.checkout.ExternalCard
import io.reactivex.functions.Function

object AvailableCardsFilter : Function<List<ExternalCard>, List<ExternalCard>> {

    override fun apply(cards: List<ExternalCard>): List<ExternalCard> = cards.filterTo(mutableListOf()) {
        it.actions.withdraw.canUse
    }
}
