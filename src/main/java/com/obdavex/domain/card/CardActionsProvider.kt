/*
 * Streams the set of card actions for a given card id.
 */
package com.obdavex.domain.card

import io.reactivex.Observable

interface CardActionsProvider {

    fun getCardActions(cardId: String): Observable<Set<CardAction>>
}
