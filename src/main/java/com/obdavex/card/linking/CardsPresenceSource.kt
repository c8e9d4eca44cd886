/*
 * Contract for a stream of booleans telling whether cards of interest are present.
 */
package com.obdavex.card.linking

import io.reactivex.Observable

interface CardsPresenceSource {
    fun observeHasCards(): Observable<Boolean>
}
