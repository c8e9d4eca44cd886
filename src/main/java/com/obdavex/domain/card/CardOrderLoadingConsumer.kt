/*
 * On subscription, sends the card's currency code to the tracker's cancel-card-order event; the
 * Disposable itself is ignored.
 */
package com.obdavex.domain.card

import com.obdavex.model.accounts.Card
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal class CardOrderLoadingConsumer(
        private val owner: CardOperationsImpl,
        private val card: Card
) : Consumer<Disposable> {

    override fun accept(t: Disposable) {
        owner.tracker.cancelCardOrder(card.currency.code)
    }
}
