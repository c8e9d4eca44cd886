/*
 * Returns the account unchanged and drops the Unit, which only marks that a step completed.
 */
package com.obdavex.accounts

import com.obdavex.model.accounts.Account
import io.reactivex.functions.BiFunction

object AccountUnitCombiner : BiFunction<Account, Unit, Account> {
    override fun apply(acc: Account, unit: Unit): Account = acc
}
