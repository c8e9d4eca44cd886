/*
 * Contract for fetching card data for a card id and CVV2.
 */
package com.obdavex.domain.card

import io.reactivex.Single

interface CardDataService {
    fun getCardData(cardId: String, cvv2: String): Single<String>
}
