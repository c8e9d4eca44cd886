/*
 * Publishes a live top-up limit for one card by combining the card stream with the top-up currency
 * stream and fetching limits again for every new pair.
 */
package com.obdavex.checkout.topup

import com.obdavex.card.linking.ExternalCardsUseCase
import com.obdavex.model.currency.Currency
import com.obdavex.services.checkout.CheckoutCardsService
import io.reactivex.Observable
import java.math.BigDecimal

class CheckoutCardLimits(
    private val checkoutPaymentUseCase: TopUpPaymentUseCase,
    internal val checkoutService: CheckoutCardsService,
    private val externalCardsUseCase: ExternalCardsUseCase
) : CardLimitsSource {

    /**
     * switchMapSingle drops a fetch still in flight when a newer pair arrives; any error, from
     * either stream or a fetch, yields a single zero and ends the stream.
     */
    override fun getLimitAmount(fromCardId: String, accountCurrency: Currency): Observable<BigDecimal> =
        Observable.combineLatest(
            externalCardsUseCase.observeCard(fromCardId),
            checkoutPaymentUseCase.observeTopUpCurrency(accountCurrency),
            CardCurrencyZipper
        )
            .switchMapSingle(CardLimitFetcher(this, accountCurrency))
            .onErrorReturn(ZeroOnError)
}
