/*
 * Contract for a stream of card possibility statuses.
 */
package com.obdavex.domain.card

import com.obdavex.model.accounts.CardPossibilitiesStatus
import io.reactivex.Observable

interface CardPossibilitiesProvider {
    fun possibilities(): Observable<CardPossibilitiesStatus>
}
