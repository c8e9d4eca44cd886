package com.obdavex.checkout.topup

import com.obdavex.model.currency.Currency
import com.obdavex.model.limits.Limits
import io.reactivex.Observable
import java.math.BigDecimal

interface CardLimitsSource {
    fun getLimitAmount(fromCardId: String, accountCurrency: Currency): Observable<BigDecimal>

    companion object {
        // Shared fallback amount; its value comes from Limits.defaultLimit.
        val DEFAULT_LIMIT: BigDecimal = Limits.defaultLimit
    }
}
