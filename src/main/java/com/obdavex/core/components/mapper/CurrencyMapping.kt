/*
 * Converts between currency code strings and Currency values for MapStruct. parseCurrency is the
 * single parse path. The @Named "fiat" and "crypto" variants narrow its result to one subtype and
 * fall back to that subtype's NULL object, so they never return null.
 */
package com.obdavex.core.components.mapper

import com.obdavex.model.currency.Currency
import org.mapstruct.Mapper
import org.mapstruct.Named

@Mapper
open class CurrencyMapping {

    fun parseCurrency(currencyCode: String?): Currency? = Currency.fromCode(currencyCode)

    fun keepCurrency(currency: Currency?): Currency? = currency

    fun currencyCode(currency: Currency?): String? = currency?.code

    @Named("fiat")
    fun parseFiatCurrency(currencyCode: String?): Currency.FiatCurrency {
        val result = parseCurrency(currencyCode)
        // A code that fromCode resolves to a crypto currency, or to null, also ends as
        // FiatCurrency.NULL here.
        return (result as? Currency.FiatCurrency) ?: Currency.FiatCurrency.NULL
    }

    @Named("crypto")
    fun parseCryptoCurrency(currencyCode: String?): Currency.CryptoCurrency {
        val result = parseCurrency(currencyCode)
        return (result as? Currency.CryptoCurrency) ?: Currency.CryptoCurrency.NULL
    }

    /**
     * Shares the "crypto" name with parseCryptoCurrency but maps the other way, from a crypto
     * currency back to its code.
     */
    @Named("crypto")
    fun cryptoCurrencyCode(currency: Currency.CryptoCurrency?): String? = currency?.code

    companion object
}
