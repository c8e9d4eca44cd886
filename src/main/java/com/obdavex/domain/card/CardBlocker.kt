/*
 * Blocks or unblocks a card and reports completion through a Completable.
 */
package com.obdavex.domain.card

import com.obdavex.model.accounts.Card
import io.reactivex.Completable

interface CardBlocker {

    fun block(card: Card): Completable

    fun unblock(card: Card): Completable
}
