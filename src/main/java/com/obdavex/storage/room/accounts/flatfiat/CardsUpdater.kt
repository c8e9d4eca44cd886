/*
 * Stores each card list emitted for one account into that aggregate, replacing the previous list.
 */
package com.obdavex.storage.room.accounts.flatfiat

import com.obdavex.storage.room.card.FlatCardWithBalance
import io.reactivex.functions.Consumer

internal class CardsUpdater(
    private val account: AccountAggregate
) : Consumer<List<FlatCardWithBalance>>
{

    override fun accept(cards: List<FlatCardWithBalance>) {
        account.cards = cards
    }
}
