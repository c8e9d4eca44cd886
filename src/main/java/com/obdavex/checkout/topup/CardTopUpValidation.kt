/*
 * Checks a top-up amount against the limits for one card: it fetches limits by the card's
 * confirmation status, the top-up currency and the account currency, and hands them to
 * TopUpLimitsValidator.
 */
package com.obdavex.checkout.topup

import com.obdavex.model.checkout.ExternalCard
import com.obdavex.model.currency.Currency
import com.obdavex.services.checkout.ConfirmationStatus
import io.reactivex.Completable
import io.reactivex.functions.Function
import java.math.BigDecimal

internal class CardTopUpValidation(
    val owner: CheckoutTopUpService,
    val topUpCurrency: Currency,
    val accountCurrency: Currency,
    val amount: BigDecimal
) : Function<ExternalCard, Completable> {
    override fun apply(card: ExternalCard): Completable {
        val status = if (card.isConfirmed()) ConfirmationStatus.CONFIRMED else ConfirmationStatus.UNCONFIRMED

        // The limits value is dropped; the Completable fails if the fetch fails or the validator
        // throws inside doOnSuccess, and completes otherwise.
        return owner.checkoutService.getLimits(topUpCurrency, accountCurrency, status)
            .doOnSuccess(TopUpLimitsValidator(this))
            .ignoreElement()
    }
}
