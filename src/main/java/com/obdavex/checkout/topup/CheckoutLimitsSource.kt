/*
 * Publishes one limit amount as Money in the reference currency, refreshed whenever that currency
 * changes. Each currency triggers a limits fetch, the result is tagged with its currency, a
 * selector picks an amount, and a missing amount or an error becomes absent.
 */
package com.obdavex.checkout.topup

import app.common.util.optional.Optional
import com.obdavex.profile.domain.CurrencyRepository
import com.obdavex.model.currency.Currency
import com.obdavex.model.currency.Money
import com.obdavex.model.limits.Limits
import com.obdavex.services.checkout.ConfirmationStatus
import com.obdavex.services.checkout.CheckoutCardsService
import io.reactivex.Observable
import java.math.BigDecimal

class CheckoutLimitsSource(
    internal val checkoutService: CheckoutCardsService,
    private val referenceCurrencyUseCase: CurrencyRepository
) : LimitsSource {
    private fun limitsStream(limitsType: ConfirmationStatus): Observable<Pair<Currency, Limits>> =
        referenceCurrencyUseCase.observeCurrency()
            .switchMapSingle(CurrencyLimitsFlatMapper(this, limitsType))

    /**
     * onErrorReturn emits one absent value and then completes, so later currency changes are no
     * longer observed.
     */
    private fun limitsFor(limitsType: ConfirmationStatus, limitSelector: (Limits) -> BigDecimal?) =
        limitsStream(limitsType)
            .map(LimitToMoneyMapper(limitSelector))
            .onErrorReturn(AbsentMoneyOnError)

    /**
     * LimitAmountSelector reads minimumAmount, so this stream carries the minimum amount of the
     * fetched limits.
     */
    override fun getLimits(limitsType: ConfirmationStatus): Observable<Optional<Money>> =
        limitsFor(limitsType, LimitAmountSelector)
}
