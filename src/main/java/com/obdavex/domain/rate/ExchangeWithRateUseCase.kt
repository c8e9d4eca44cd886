package com.obdavex.domain.rate

import com.obdavex.model.currency.Currency
import com.obdavex.model.currency.Money
import com.obdavex.model.currency.defaultIfNull
import com.obdavex.model.ticker.Rate
import java.math.BigDecimal
import java.math.RoundingMode

interface ExchangeWithRateUseCase {

    /**
     * By default a direct conversion rounds down and a reverse one rounds up. precision gives the
     * decimal places of the target currency.
     */
    data class Config(
            val directRoundingMode: RoundingMode = RoundingMode.DOWN,
            val reverseRoundingMode: RoundingMode = RoundingMode.UP,
            val precision: (Currency) -> Int = { it.defaultIfNull().precision }
    )

    companion object {
        // Used whenever a caller passes no config.
        val defaultConfig: Config = Config()
    }

    /**
     * When rate prices is null return null
     *
     * If from currency is left currency in rate, then buy cur and  multiply on bid
     *
     * If from currency is right currency in rate, then buy left and divide on bid
     *
     * Then round to dictionary precision in direct and reverse type
     *
     * Result is direct or reverse converted [from] in [to]
     *
     * @throws IllegalArgumentException When from currency not equal to left or right
     * */
    fun exchangeWith(rate: Rate, from: Money, config: Config = defaultConfig): BigDecimal?

    /**
     * Uses [exchangeWith] and trims trailing zeros of the result.
     * Returns zero when [rate] is null or the exchange gives no value.
     * */
    fun exchangeAndTrimZerosWith(rate: Rate?, from: Money, config: Config = defaultConfig): BigDecimal

}
