/*
 * Contract for reactive access to the user's linked cards, with global actions applied, plus
 * deleting a card by id.
 */
package com.obdavex.card.linking

import com.obdavex.model.checkout.ExternalCard
import io.reactivex.Completable
import io.reactivex.Observable

interface ExternalCardsUseCase {

    fun observeCards(): Observable<List<ExternalCard>>

    fun observeCard(cardId: String): Observable<ExternalCard>

    fun observeCardsWithActions(): Observable<List<ExternalCard>>

    fun deleteCard(cardId: String): Completable

}
