/*
 * Picks the first crypto account whose cryptoCurrency equals the given currency. The result is
 * wrapped in an Optional that is empty when nothing matches or the list is empty.
 */
package com.obdavex.accounts

import app.common.util.optional.Optional
import com.obdavex.model.accounts.CryptoAccount
import com.obdavex.model.currency.Currency
import io.reactivex.functions.Function

internal class CryptoAccountFinder(val currency: Currency) : Function<List<CryptoAccount>, Optional<CryptoAccount>> {
    override fun apply(it: List<CryptoAccount>): Optional<CryptoAccount> {
        val account = it.firstOrNull { currency == it.cryptoCurrency }
        return Optional.fromNullable(account)
    }
}
