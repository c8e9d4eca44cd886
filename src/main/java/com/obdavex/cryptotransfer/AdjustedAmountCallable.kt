/*
 * Supplies a ValidationResult holding the untouched amount, used as the success value once the
 * limit checks complete without error.
 */
package com.obdavex.cryptotransfer

import java.math.BigDecimal
import java.util.concurrent.Callable

internal class AdjustedAmountCallable(private val amount: BigDecimal) : Callable<CryptoTransferValidator.ValidationResult> {
    override fun call(): CryptoTransferValidator.ValidationResult = CryptoTransferValidator.ValidationResult(amount)

}
