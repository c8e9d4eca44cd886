package com.obdavex.domain.balance

import app.common.util.optional.Optional
import io.reactivex.functions.Function
import java.math.BigDecimal

internal object OptionalAmountMapper : Function<BigDecimal, Optional<BigDecimal>> {

    /**
     * Wraps each converted amount with Optional.of so it matches the type emitted for missing amounts.
     */
    override fun apply(it: BigDecimal) = Optional.of(it)
}
