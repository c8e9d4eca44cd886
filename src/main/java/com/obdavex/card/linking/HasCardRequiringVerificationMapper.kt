/*
 * Maps a card list to true when at least one card is unconfirmed with its confirm action done; an
 * empty list yields false.
 */
package com.obdavex.card.linking

import com.obdavex.model.checkout.ExternalCard
import io.reactivex.functions.Function

object HasCardRequiringVerificationMapper : Function<List<ExternalCard>, Boolean> {
    fun hasCardRequiringVerification(cards: List<ExternalCard>) = cards.any { it.isUnconfirmedAndConfirmDone() }

    override fun apply(it: List<ExternalCard>): Boolean = hasCardRequiringVerification(it)
}
