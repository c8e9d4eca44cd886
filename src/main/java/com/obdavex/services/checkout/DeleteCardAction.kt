/*
 * Removes one card from the local DAO after its remote deletion completes.
 */
package com.obdavex.services.checkout

import io.reactivex.functions.Action

internal class DeleteCardAction(private val outer: CheckoutCardsServiceImpl, private val cardId: String) : Action {
    override fun run() {
        outer.externalCardDao.deleteCard(cardId)
    }
}
