/*
 * Contract for a stream of optional decimal values per currency, where absence is a meaningful
 * value.
 */
package com.obdavex.cryptotransfer

import com.obdavex.model.currency.Currency
import app.common.util.optional.Optional
import io.reactivex.Observable
import java.math.BigDecimal

interface BalanceSource {

    fun observeBalance(currency: Currency): Observable<Optional<BigDecimal>>
}
