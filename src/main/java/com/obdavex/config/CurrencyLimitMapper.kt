package com.obdavex.config

import app.common.util.optional.b_2
import com.obdavex.model.config.AppConfig
import com.obdavex.model.currency.Currency
import io.reactivex.functions.Function
import java.math.BigDecimal

class CurrencyLimitMapper(private val currency: Currency) : Function<AppConfig, b_2<BigDecimal>> {

    override fun apply(it: AppConfig): b_2<BigDecimal> {
        // The first entry matching the currency wins; no match or a null limit passes null to
        // b_2.a.
        return b_2.a(it.transferConfig.securityLimits.firstOrNull { it.currency == currency }
                ?.securityLimit)
    }
}
