package com.obdavex.checkout.topup

import com.obdavex.model.currency.Currency
import com.obdavex.model.limits.Limits
import io.reactivex.Observable
import java.math.BigDecimal

interface CardLimitsSource {
    fun getLimitAmount(fromCardId: String, accountCurrency: Currency): Observable<BigDecimal>

    companion object {
        // The amount that stands for no limit, the upper bound Limits gives when none is set.
        val unlimitedAmount: BigDecimal = Limits.maxValue
    }
}
