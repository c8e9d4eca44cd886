/*
 * Turns a zero-amount account limit error into a valid debit and credit pair, instead of a
 * failure. The limit's adjustable amount is converted at the request rate, and the two amounts are
 * placed on the debit or credit side by which account the limit hit.
 */
package com.obdavex.domain.exchange

import com.obdavex.model.currency.Money
import com.obdavex.model.exchange.ExchangeRequest
import com.obdavex.services.exchange.errors.AccountLimitsException
import io.reactivex.Single
import java.math.BigDecimal

internal class ErrorRecoveryFunction(
    private val owner: ExchangeWithLimitsUseCase,
    private val request: ExchangeRequest
) : (AccountLimitsException) -> Single<ExchangeWithLimitsUseCase.ExchangeValidationResult> {

    override fun invoke(err: AccountLimitsException): Single<ExchangeWithLimitsUseCase.ExchangeValidationResult> {
        // Every other limit error is passed on unchanged as an error.
        if (!err.isAmountZero) return Single.error(err)

        val (adjustableAmount, currency) = err.adjustableAmount to err.currency
        val exchanged = with(owner.exchangeWithRateUseCase) {
            exchangeWith(request.rate, Money(currency, adjustableAmount)) ?: BigDecimal.ZERO
        }
        // If the limit hit the debit account, the adjustable amount is debited and its converted
        // value credited; otherwise they swap. For example, 100 adjustable converting to 90 gives
        // debit 100 and credit 90.
        val (debitAmount, creditAmount) = if (request.debitAccount.id == err.accountId)
            adjustableAmount to exchanged
        else
            exchanged to adjustableAmount
        return Single.just(ExchangeWithLimitsUseCase.ExchangeValidationResult(
            debitAmount,
            creditAmount,
            err
        ))
    }
}
