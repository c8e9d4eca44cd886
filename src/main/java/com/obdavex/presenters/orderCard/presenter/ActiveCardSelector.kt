/*
 * Maps a card list to the first card whose activation is pending, or an absent Optional when none
 * is.
 */
package com.obdavex.presenters.orderCard.presenter

import app.common.util.optional.Optional
import com.obdavex.model.accounts.Card
import io.reactivex.functions.Function

internal object ActiveCardSelector : Function<List<Card>, Optional<Card>> {

    override fun apply(t: List<Card>): Optional<Card> {
        return Optional.fromNullable(t.firstOrNull { it.isActivationPending })
    }
}
