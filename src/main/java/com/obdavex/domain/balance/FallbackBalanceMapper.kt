/*
 * The error fallback for one account's conversion replaces any error with that account, keyed by
 * its id, with a null secondary balance.
 */
package com.obdavex.domain.balance

import com.obdavex.model.accounts.Account
import io.reactivex.functions.Function

internal class FallbackBalanceMapper(private val account: Account) : Function<Throwable, Pair<String, AccountWithSecondaryBalance>> {

    override fun apply(it: Throwable): Pair<String, AccountWithSecondaryBalance> {
        return account.id to AccountWithSecondaryBalance(account, null)
    }
}
