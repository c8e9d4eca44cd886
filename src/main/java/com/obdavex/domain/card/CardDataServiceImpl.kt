/*
 * Fetches card data by handing the card id and CVV2 straight to the card management's PIN call.
 */
package com.obdavex.domain.card

import com.obdavex.accounts.CardManagement
import io.reactivex.Single

class CardDataServiceImpl(private val cardService: CardManagement) : CardDataService {

    override fun getCardData(cardId: String, cvv2: String): Single<String> {
        return cardService.getCardPin2(cardId, cvv2)
    }
}
