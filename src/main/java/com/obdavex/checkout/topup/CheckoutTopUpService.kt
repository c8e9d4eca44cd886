/*
 * Handles top-ups from a linked card: fee quotes, the currency that applies to a top-up, limit
 * checks and payment verification. Both verify methods run validateTopUp first and subscribe to
 * the service call that creates the verification only after it completes, so a failed limit check
 * stops the payment. Validation reads the card once, then goes through CardTopUpValidation and
 * TopUpLimitsValidator, which reach back into this class through its internal checkoutService and
 * validator fields.
 */
package com.obdavex.checkout.topup

import com.obdavex.card.linking.ExternalCardsUseCase
import com.obdavex.profile.domain.CurrencyRepository
import com.obdavex.di.limits.LimitsValidator2
import com.obdavex.model.accounts.Account
import com.obdavex.model.accounts.isFiat
import com.obdavex.model.checkout.CheckoutTopUpFee
import com.obdavex.model.checkout.VerifyPaymentArgs
import com.obdavex.model.currency.Currency
import com.obdavex.model.currency.isCryptoCurrency
import com.obdavex.services.checkout.CheckoutCardsService
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import java.math.BigDecimal

class CheckoutTopUpService(
    internal val checkoutService: CheckoutCardsService,
    private val externalCardsUseCase: ExternalCardsUseCase,
    internal val validator: LimitsValidator2,
    private val referenceCurrencyUseCase: CurrencyRepository,
    private val scheduler: Scheduler
) : TopUpPaymentUseCase {

    /**
     * Fiat accounts get a fee quoted in the account currency and ignore tickerId; other accounts
     * are quoted with tickerId.
     */
    override fun getTopUpFee(toAccount: Account, amount: BigDecimal, tickerId: String): Single<CheckoutTopUpFee> =
        if (toAccount.isFiat) {
            checkoutService.getTopUpFeeInCurrency(amount, toAccount.currency)
        } else {
            checkoutService.getTopUpFee(tickerId, amount, toAccount.currency)
        }

    // Crypto targets follow the reference currency; other targets keep their own currency.
    override fun observeTopUpCurrency(toCurrency: Currency): Observable<Currency> =
        if (toCurrency.isCryptoCurrency()) {
            referenceCurrencyUseCase.observeCurrency()
        } else {
            // Emits the target currency once and never completes; subscribeOn moves the
            // subscription onto the injected scheduler.
            Observable.never<Currency>().startWith(toCurrency).subscribeOn(scheduler)
        }

    override fun verifyPayment(
        fromCardId: String,
        toAccount: Account,
        amount: BigDecimal,
        topUpCurrency: Currency
    ): Single<VerifyPaymentArgs> =
        validateTopUp(fromCardId, toAccount.currency, amount, topUpCurrency)
            .andThen(checkoutService.createPaymentVerification(fromCardId, toAccount, amount))

    override fun verifyPaymentWithTicker(
        fromCardId: String,
        toAccount: Account,
        amount: BigDecimal,
        topUpCurrency: Currency,
        tickerId: String
    ): Single<VerifyPaymentArgs> =
        validateTopUp(fromCardId, toAccount.currency, amount, topUpCurrency)
            .andThen(checkoutService.createPaymentVerificationWithReturnUrl(fromCardId, toAccount, amount, tickerId))

    override fun validateTopUp(
        fromCardId: String,
        accountCurrency: Currency,
        amount: BigDecimal,
        topUpCurrency: Currency
    ): Completable =
        externalCardsUseCase.observeCard(fromCardId)
            .firstOrError()
            .flatMapCompletable(CardTopUpValidation(this, topUpCurrency, accountCurrency, amount))
}
