/*
 * Contract for card top-ups that CheckoutTopUpService implements and CheckoutCardLimits uses for
 * the top-up currency. Callers can validate or verify a payment, quote a fee, or observe which
 * currency applies to a top-up into a target currency. Verification returns the arguments for the
 * payment step.
 */
package com.obdavex.checkout.topup

import com.obdavex.model.accounts.Account
import com.obdavex.model.checkout.CheckoutTopUpFee
import com.obdavex.model.checkout.VerifyPaymentArgs
import com.obdavex.model.currency.Currency
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.math.BigDecimal

interface TopUpPaymentUseCase {
    fun validateTopUp(fromCardId: String, accountCurrency: Currency, amount: BigDecimal, topUpCurrency: Currency)
            : Completable

    fun observeTopUpCurrency(toCurrency: Currency): Observable<Currency>

    fun getTopUpFee(toAccount: Account, amount: BigDecimal, tickerId: String): Single<CheckoutTopUpFee>

    fun verifyPayment(fromCardId: String, toAccount: Account, amount: BigDecimal, topUpCurrency: Currency)
            : Single<VerifyPaymentArgs>

    fun verifyPaymentWithTicker(fromCardId: String, toAccount: Account, amount: BigDecimal, topUpCurrency: Currency, tickerId: String)
            : Single<VerifyPaymentArgs>
}
