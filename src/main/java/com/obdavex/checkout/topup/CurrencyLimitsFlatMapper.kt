/*
 * Fetches limits for one currency, passing it as both the top-up and the account currency, and
 * tags the result with that currency so later steps know its unit.
 */
package com.obdavex.checkout.topup

import com.obdavex.model.currency.Currency
import com.obdavex.model.limits.Limits
import com.obdavex.services.checkout.ConfirmationStatus
import io.reactivex.Single
import io.reactivex.functions.Function

internal class CurrencyLimitsFlatMapper(
        private val limitsSource: CheckoutLimitsSource,
        private val limitsType: ConfirmationStatus
) : Function<Currency, Single<Pair<Currency, Limits>>> {

    override fun apply(currency: Currency): Single<Pair<Currency, Limits>> =
            limitsSource.checkoutService.getLimits(currency, currency, limitsType).map(CurrencyLimitsPairer(currency))
}
