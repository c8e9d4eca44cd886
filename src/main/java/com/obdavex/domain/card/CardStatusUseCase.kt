/*
 * Contract for blocking and unblocking a card, each as a Completable.
 */
package com.obdavex.domain.card

import com.obdavex.model.accounts.Card
import io.reactivex.Completable

interface CardStatusUseCase {

    fun blockCard(card: Card): Completable

    fun unblockCard(card: Card): Completable
}
