/*
 * Holds Room column converters: currencies are stored as code strings, BigDecimal amounts as
 * strings, and DateTime values as epoch milliseconds. Null passes through unchanged, except in
 * toFiatCurrency, which returns FiatCurrency.NULL for a null code or for a code that fromCode
 * doesn't resolve to a fiat currency.
 */
package com.obdavex.storage.room

import androidx.room.TypeConverter
import com.obdavex.model.currency.Currency
import java.math.BigDecimal
import org.joda.time.DateTime

class TypeConverters {

    @TypeConverter
    fun toFiatCurrency(currencyCode: String?) =
            currencyCode?.let { Currency.fromCode(it) } as? Currency.FiatCurrency ?:
                    Currency.FiatCurrency.NULL


    @TypeConverter
    fun fiatCurrencyToString(currency: Currency.FiatCurrency?) = currency?.code

    @TypeConverter
    fun toMillis(time: DateTime?) = time?.millis

    @TypeConverter
    fun toBigDecimal(amount: String?) = amount?.let { BigDecimal(it) }

    /**
     * BigDecimal.toString can write exponent notation, for example 1E+3, and toBigDecimal's string
     * constructor reads that form back.
     */
    @TypeConverter
    fun toDecimalString(amount: BigDecimal?) = amount?.toString()

    @TypeConverter
    fun toCurrency(code: String?) = code?.let { Currency.fromCode(it) }

    @TypeConverter
    fun currencyToString(currency: Currency?) = currency?.code

    @TypeConverter
    fun toDateTime(epochMillis: Long?) = epochMillis?.let(::DateTime)

}
