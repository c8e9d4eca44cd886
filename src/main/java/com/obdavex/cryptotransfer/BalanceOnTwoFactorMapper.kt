/*
 * Chooses which stream to follow from the two-factor flag: with two-factor on, the value is a
 * constant absent; otherwise the configured security limit for the currency is observed.
 */
package com.obdavex.cryptotransfer

import com.obdavex.model.currency.Currency
import app.common.util.optional.Optional
import io.reactivex.Observable
import io.reactivex.functions.Function
import java.math.BigDecimal

internal class BalanceOnTwoFactorMapper(
        private val balanceSource: ProfileBalanceSource,
        private val currency: Currency
) : Function<Boolean, Observable<Optional<BigDecimal>>> {

    override fun apply(twoFAEnabled: Boolean) =
            if (twoFAEnabled) {
                Observable.just(Optional.absent<BigDecimal>())
            } else {
                balanceSource.configService.observeSecurityLimit(currency)
            }

}
