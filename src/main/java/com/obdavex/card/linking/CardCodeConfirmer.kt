/*
 * Contract for confirming a linked card with a code; the returned Completable reports success or
 * failure.
 */
package com.obdavex.card.linking

import io.reactivex.Completable

interface CardCodeConfirmer {
    fun confirmCardCode(cardId: String, code: String): Completable
}
