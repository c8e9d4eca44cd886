/*
 * Ignores the combined values and returns the same account list, whose cards CardsUpdater has
 * already set.
 */
package com.obdavex.storage.room.accounts.flatfiat

import io.reactivex.functions.Function

internal class CombinedAccountsMapper(private val accounts: List<AccountAggregate>) : Function<Array<Any>, List<AccountAggregate>> {
    override fun apply(it: Array<Any>): List<AccountAggregate> = accounts
}
