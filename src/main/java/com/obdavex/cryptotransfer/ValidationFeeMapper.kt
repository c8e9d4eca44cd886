/*
 * Computes the blockchain fee for a validated amount and hands the result to FeeCheckMapper.
 * FeeCheckMapper reads this mapper's validator and wallet when it has to resolve the fee again.
 */
package com.obdavex.cryptotransfer

import com.obdavex.model.blockchain.AmountPlusFee
import com.obdavex.model.transfer.Wallet
import io.reactivex.Single
import io.reactivex.functions.Function

internal class ValidationFeeMapper(
    internal val validator: CryptoTransferValidator,
    internal val wallet: Wallet) : Function<CryptoTransferValidator.ValidationResult, Single<AmountPlusFee>> {

    override fun apply(validationResult: CryptoTransferValidator.ValidationResult): Single<AmountPlusFee> {
        val amount = validationResult.amount

        return validator.blockchainFeeUseCase.calculateFee(wallet, amount)
            .flatMap(FeeCheckMapper(this, amount, validationResult))
    }
}
