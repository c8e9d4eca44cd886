package com.obdavex.config

import app.common.util.optional.Optional
import com.obdavex.model.config.AppConfig
import com.obdavex.model.currency.Currency
import io.reactivex.functions.Function
import java.math.BigDecimal

class CurrencyLimitMapper(private val currency: Currency) : Function<AppConfig, Optional<BigDecimal>> {

    override fun apply(it: AppConfig): Optional<BigDecimal> {
        // The first entry matching the currency wins; no match or a null limit passes null to
        // Optional.fromNullable.
        return Optional.fromNullable(it.transferConfig.securityLimits.firstOrNull { it.currency == currency }
                ?.securityLimit)
    }
}
