/*
 * Turns a card and top-up currency pair into the upper bound of the available range from the
 * fetched limits, as one Single per pair.
 */
package com.obdavex.checkout.topup

import com.obdavex.model.checkout.ExternalCard
import com.obdavex.model.currency.Currency
import com.obdavex.services.checkout.ConfirmationStatus
import io.reactivex.Single
import io.reactivex.functions.Function
import java.math.BigDecimal

internal class CardLimitFetcher(
        private val limits: CheckoutCardLimits,
        private val accountCurrency: Currency
) : Function<Pair<ExternalCard, Currency>, Single<BigDecimal>> {
    override fun apply(pair: Pair<ExternalCard, Currency>): Single<BigDecimal> {
        val (card, currency) = pair
        // A confirmed card requests CONFIRMED limits and any other card UNCONFIRMED, so the same
        // currency pair can yield different bounds.
        val status = if (card.isConfirmed()) ConfirmationStatus.CONFIRMED else ConfirmationStatus.UNCONFIRMED
        return limits.checkoutService.getLimits(currency, accountCurrency, status).map(LimitAmountExtractor)
    }
}
