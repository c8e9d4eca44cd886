/*
 * Checks a computed amount-plus-fee against the amount that was validated. It then resolves the
 * fee again, fails with the error kept from validation, or passes the result on unchanged.
 */
package com.obdavex.cryptotransfer

import com.obdavex.model.blockchain.AmountPlusFee
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import java.math.BigDecimal

internal class FeeCheckMapper(private val parent: ValidationFeeMapper,
                               private val originalAmount: BigDecimal,
                               private val validationResult: CryptoTransferValidator.ValidationResult) : Function<AmountPlusFee, SingleSource<out AmountPlusFee>> {
    override fun apply(amountWithFee: AmountPlusFee): SingleSource<out AmountPlusFee> {
        return when {
            // The fee changed the amount, so it has to be resolved again
            amountWithFee.differsFrom(originalAmount) -> parent.validator.resolveFeeAmount(
                    amountWithFee, parent.wallet)

            // Reached only when differsFrom is false, so a kept limit error fails the chain even
            // though the fee was computed.
            validationResult.exception != null -> Single.error(validationResult.exception as Throwable)

            else -> Single.just(amountWithFee)
        }
    }
}
