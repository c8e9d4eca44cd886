/*
 * Turns a limit error into a validation result that keeps the original amount and the error when
 * the wrapped error reports a zero amount. Otherwise the error is passed on unchanged.
 */
package com.obdavex.cryptotransfer

import com.obdavex.model.limits.errors.AdjustableAmountException
import com.obdavex.model.limits.errors.LimitException
import com.obdavex.services.exchange.errors.AccountLimitsException
import io.reactivex.Single
import java.math.BigDecimal

internal class LimitToValidationMapper(private val originalAmount: BigDecimal) :
        (LimitException) -> Single<CryptoTransferValidator.ValidationResult> {

    override fun invoke(err:LimitException): Single<CryptoTransferValidator.ValidationResult> {
        // Wraps the error in an AccountLimitsException with an empty message to read its
        // isAmountZero.
        return if (AccountLimitsException("", err).isAmountZero) {
            Single.just(CryptoTransferValidator.ValidationResult(
                originalAmount,
                err as AdjustableAmountException)
            )
        } else {
            Single.error(err)
        }
    }
}
