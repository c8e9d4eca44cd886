/*
 * Maps API rates to Rate objects with MapStruct, then, after each generated mapping, splits the
 * rate's pair into its left and right currencies.
 */
package com.obdavex.services.ticker.api.model

import android.text.TextUtils
import com.obdavex.core.components.mapper.MapperConfiguration
import com.obdavex.model.currency.Currency
import com.obdavex.model.ticker.Rate
import org.mapstruct.AfterMapping
import org.mapstruct.Mapper
import org.mapstruct.MappingTarget

@Mapper(
    config = MapperConfiguration::class
)
abstract class TickerMapper {

    @AfterMapping
    protected fun applyCurrencyPair(model: RateApiModel, @MappingTarget result: Rate) {
        // Sides are set only for a pair with exactly two parts: "EUR/USD" gives EUR and USD,
        // "EUR/USD/" also works since trailing empties are dropped, "EUR" or "A/B/C" changes
        // nothing, and "/USD" leaves left unset.
        result.pair?.let { ticker ->
            val keys = ticker.split("/".toRegex())
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()
            if (keys.size == 2) {
                if (!TextUtils.isEmpty(keys[0])) {
                    result.left = Currency.fromCode(keys[0])
                }
                if (!TextUtils.isEmpty(keys[1])) {
                    result.right = Currency.fromCode(keys[1])
                }
            }
        }
    }

    abstract fun mapRates(rates: List<RateApiModel>): List<Rate>
}
