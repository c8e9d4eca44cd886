/*
 * Picks the first fiat account whose currency equals the given one. The result is wrapped in an
 * Optional that is empty when nothing matches or the list is empty.
 */
package com.obdavex.accounts

import app.common.util.optional.Optional
import com.obdavex.model.accounts.FiatAccount
import com.obdavex.model.currency.Currency
import io.reactivex.functions.Function

internal class FiatAccountFinder(val currency: Currency) : Function<List<FiatAccount>, Optional<FiatAccount>> {
    override fun apply(it: List<FiatAccount>): Optional<FiatAccount> {
        val account = it.firstOrNull { currency == it.currency }
        return Optional.fromNullable(account)
    }

}
