package com.obdavex.domain.balance

import app.common.util.optional.Optional
import app.common.util.optional.orNull
import com.obdavex.model.accounts.Balance
import com.obdavex.model.currency.Currency
import io.reactivex.functions.BiFunction
import java.math.BigDecimal

internal class BalanceCombiner(val currency: Currency) : BiFunction<Optional<BigDecimal>, Optional<BigDecimal>, Balance> {

    override fun apply(amount: Optional<BigDecimal>, totalAmount: Optional<BigDecimal>): Balance {
        // Both amounts are unwrapped with orNull, and the target currency's precision is passed
        // along.
        return Balance(amount.orNull(), currency, totalAmount.orNull(), currency.precision)
    }
}
