/*
 * Validates transfer amounts against form rules and account limits, then works out the amount plus
 * fee. checkLimits runs the non-zero amount check before the wallet's limits check.
 * calculateAmountPlusFee keeps the original amount on success and takes the adjusted amount from
 * an adjustable limit failure. It turns other limit failures into amount validation errors and
 * passes the resulting ValidationResult to ValidationFeeMapper along with this instance.
 */
package com.obdavex.cryptotransfer

import com.obdavex.crypto.transfer.CryptoTransferService
import com.obdavex.di.limits.LimitsValidator2
import com.obdavex.domain.validation.MultiValidator
import com.obdavex.domain.validation.ValidatedField
import com.obdavex.domain.validation.ValidationErrors
import com.obdavex.domain.validation.ValidationInput
import com.obdavex.domain.validation.factory.ValidatorFactory
import com.obdavex.model.accounts.InsufficientFundsException
import com.obdavex.model.blockchain.AmountPlusFee
import com.obdavex.model.currency.Money
import com.obdavex.model.limits.LimitsValidationModel
import com.obdavex.model.limits.errors.AdjustableAmountException
import com.obdavex.model.limits.errors.LimitException
import com.obdavex.model.transfer.Wallet
import com.obdavex.utils.retry.mapExceptionAndResumeNext
import io.reactivex.Completable
import io.reactivex.Single
import java.math.BigDecimal

class CryptoTransferValidator(
        validatorFactory: ValidatorFactory,
        private val cryptoTransferService: CryptoTransferService,
        internal val blockchainFeeUseCase: BlockchainFeeUseCase,
        internal val limitsValidator: LimitsValidator2
) : AmountWithFeeCalculator {

    /**
     * Built once per instance, this holds one decimal rule on the AMOUNT field, driven by
     * NonZeroAmountPredicate.
     */
    private val inputGroupValidator: MultiValidator =
            validatorFactory.decimalCheck(NonZeroAmountPredicate)
                    .let {
                        validatorFactory.formBuilder()
                                .apply { addValidators(ValidatedField.AMOUNT, it) }
                                .build()
                    }

    /**
     * The form check runs first through andThen, so the limits Single is only subscribed after it
     * passes. fromAction turns anything thrown by checkLimits, such as a LimitException, into the
     * Completable's error.
     */
    fun checkLimits(wallet: Wallet, amount: BigDecimal): Completable =
            cryptoTransferService.getLimits(wallet)
                    .flatMapCompletable {
                        Completable.fromAction { limitsValidator.checkLimits(LimitsValidationModel(it, Money(wallet.currency, amount))) }
                    }
                    .let { checkLimits ->
                        inputGroupValidator.validateAll(ValidationInput(ValidatedField.AMOUNT, amount))
                                .andThen(checkLimits)
                    }


    /**
     * @return the original amount if it doesn't exceed the limit,
     * adjusted amount otherwise
     */
    internal class ValidationResult @JvmOverloads constructor(private val originalAmount: BigDecimal,
                                                              val exception: AdjustableAmountException? = null) {

        /**
         * With no exception, or one whose adjustableAmount is null, the original amount is used;
         * an original of 10 with an adjustableAmount of 8 gives 8.
         */
        val amount: BigDecimal
            get() = exception?.adjustableAmount ?: originalAmount

        /**
         * Compares the original amount and the exception, not the derived amount; BigDecimal
         * equality counts scale, so 1.0 and 1.00 differ.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is ValidationResult) return false

            if (originalAmount != other.originalAmount) return false
            if (exception != other.exception) return false

            return true
        }

        override fun hashCode(): Int {
            var result = originalAmount.hashCode()
            result = 31 * result + (exception?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ValidationResult(originalAmount=$originalAmount, exception=$exception)"
        }
    }

    /**
     * An AdjustableAmountException recovers with the adjusted amount attached, while any other
     * LimitException becomes an AMOUNT validation error carrying its message.
     */
    private fun adjustedAmountOnLimit(amount: BigDecimal): (LimitException) -> Single<ValidationResult> =
            {
                when (it) {
                    is AdjustableAmountException -> {
                        Single.just(ValidationResult(amount, it))
                    }
                    else -> Single.error<ValidationResult>(ValidationErrors.createException(ValidatedField.AMOUNT, it.message))
                }
            }

    // Fails with insufficient funds once the amount plus fee passes the limit checks
    internal fun resolveFeeAmount(fee: AmountPlusFee, wallet: Wallet): Single<AmountPlusFee> {
        val insufficientFundsException = InsufficientFundsException(wallet.currency, fee.fee, fee.amount)
        return checkLimits(wallet, fee.amount)
                .mapExceptionAndResumeNext(LimitException::class.java, CompositeErrorMapper(insufficientFundsException))
                .andThen(Single.error<AmountPlusFee>(insufficientFundsException))
    }

    override fun calculateAmountPlusFee(wallet: Wallet, amount: BigDecimal): Single<AmountPlusFee> {
        return checkLimits(wallet, amount)
                .toSingle(AdjustedAmountCallable(amount))
                .mapExceptionAndResumeNext(LimitException::class.java, adjustedAmountOnLimit(amount))
                .flatMap(ValidationFeeMapper(this, wallet))
    }
}
