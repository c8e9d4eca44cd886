/*
 * Turns each Account into Unit, so the account stream acts as a bare trigger for the verification
 * lookup.
 */
package com.obdavex.presenters.exchange

import com.obdavex.model.accounts.Account
import io.reactivex.functions.Function

internal object SourceAccountConsumer: Function<Account, Unit> {
    override fun apply(it: Account) {
        acceptAccount(it)
    }

    fun acceptAccount(it: Account) {

    }
}
