package com.obdavex.accounts

import app.common.util.optional.Optional
import com.obdavex.model.accounts.Account
import com.obdavex.model.currency.Currency
import io.reactivex.functions.Function

internal class CurrencyAccountFilter(private val currency: Currency) : Function<List<Account>, Optional<Account>> {

    /**
     * Only the first account with an equal currency is used. With no match, null goes to Optional.fromNullable.
     */
    override fun apply(it: List<Account>): Optional<Account> {
        return Optional.fromNullable(it.firstOrNull { currency == it.currency })
    }
}
