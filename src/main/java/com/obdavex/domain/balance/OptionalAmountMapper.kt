package com.obdavex.domain.balance

import app.common.util.optional.b_2
import io.reactivex.functions.Function
import java.math.BigDecimal

internal object OptionalAmountMapper : Function<BigDecimal, b_2<BigDecimal>> {

    /**
     * Wraps each converted amount with b_2.b so it matches the type emitted for missing amounts.
     */
    override fun apply(it: BigDecimal) = b_2.b(it)
}
