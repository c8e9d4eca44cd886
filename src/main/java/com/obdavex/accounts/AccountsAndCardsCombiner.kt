/*
 * Passes the accounts-and-cards pair through unchanged and ignores the Unit partner, so a zip can
 * wait on a completion without changing its result.
 */
package com.obdavex.accounts

import com.obdavex.model.accounts.Account
import com.obdavex.model.accounts.Card
import io.reactivex.functions.BiFunction

object AccountsAndCardsCombiner : BiFunction<Pair<List<Account>, List<Card>>, Unit, Pair<List<Account>, List<Card>>> {
    override fun apply(accsAndCards: Pair<List<Account>, List<Card>>, unit: Unit): Pair<List<Account>, List<Card>>
        = accsAndCards
}
