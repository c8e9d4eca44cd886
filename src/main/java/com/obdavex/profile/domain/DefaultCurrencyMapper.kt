/*
 * Resolves the settings' reference currency. It substitutes USD when the code is null or equals
 * either NULL placeholder, for example the crypto-currency NULL.
 */
package com.obdavex.profile.domain

import com.obdavex.model.currency.Currency
import com.obdavex.model.profile.SettingsInfo
import io.reactivex.functions.Function

internal object DefaultCurrencyMapper : Function<SettingsInfo, Currency> {
    override fun apply(it: SettingsInfo): Currency {
        val code = it.referenceCurrencyCode
        return if (code === null || code == Currency.NULL || code == Currency.CryptoCurrency.NULL) Currency.USD else code
    }
}
