/*
 * Binds a card id to a lookup function, so each later no-argument call fetches that card again.
 */
package com.obdavex.accounts

import com.obdavex.model.accounts.Card
import io.reactivex.Single

internal class CardLookup(private val cardById: (String) -> Single<Card>, private val cardId: String) : () -> Single<Card> {

    override fun invoke(): Single<Card> {
        return cardById(cardId)
    }
}
