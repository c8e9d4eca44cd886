package com.obdavex.domain.balance

import app.common.util.optional.b_2
import app.common.util.optional.c_2
import com.obdavex.model.accounts.Balance
import com.obdavex.model.currency.Currency
import io.reactivex.functions.BiFunction
import java.math.BigDecimal

internal class BalanceCombiner(val currency: Currency) : BiFunction<b_2<BigDecimal>, b_2<BigDecimal>, Balance> {

    override fun apply(amount: b_2<BigDecimal>, totalAmount: b_2<BigDecimal>): Balance {
        // Both amounts are unwrapped with c_2.a, and the target currency's precision is passed
        // along.
        return Balance(c_2.a(amount), currency, c_2.a(totalAmount), currency.precision)
    }
}
