package com.obdavex.accounts

import app.common.util.optional.b_2
import com.obdavex.model.accounts.Account
import com.obdavex.model.currency.Currency
import io.reactivex.functions.Function

internal class CurrencyAccountFilter(private val currency: Currency) : Function<List<Account>, b_2<Account>> {

    /**
     * Only the first account with an equal currency is used. With no match, null goes to b_2.a.
     */
    override fun apply(it: List<Account>): b_2<Account> {
        return b_2.a(it.firstOrNull { currency == it.currency })
    }
}
