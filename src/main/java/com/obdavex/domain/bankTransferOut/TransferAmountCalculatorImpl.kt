/*
 * Validates a requested outgoing transfer amount and prices it. calculate rejects non-positive
 * amounts, checks the amount against fetched limits, takes the current max transferable amount,
 * fetches the fee for the amount, and finally compares the amount, the max and the fee. feeUseCase
 * is internal because MaxAmountFeeMapper reaches it through this instance.
 */
package com.obdavex.domain.bankTransferOut

import com.obdavex.banktransfer.BankTransferLimitsAndFeeSource
import com.obdavex.di.limits.LimitsValidator2
import com.obdavex.domain.exchange.NotGreaterThanZeroAmountException
import com.obdavex.model.accounts.Account
import com.obdavex.model.bankTransfer.BankTransferOutPaymentType
import com.obdavex.model.blockchain.AmountPlusFee
import com.obdavex.model.currency.Money
import com.obdavex.model.limits.Limits
import com.obdavex.model.limits.LimitsValidationModel
import com.obdavex.model.limits.errors.LimitException
import com.obdavex.services.exchange.errors.AccountLimitsException
import com.obdavex.utils.Numbers
import io.reactivex.Completable
import io.reactivex.Single
import java.math.BigDecimal

internal class TransferAmountCalculatorImpl(
        internal val feeUseCase: FeeCalculator,
        private val maxAmountUseCase: MaxAmountUseCase,
        private val limitsValidator: LimitsValidator2,
        private val limitsService: BankTransferLimitsAndFeeSource
) : TransferAmountCalculator {

    private fun validateLimits(
            account: Account,
            amount: BigDecimal,
            paymentType: BankTransferOutPaymentType
    ): Completable =
            limitsService.fetchLimits(account.currency, paymentType)
                    .doOnSuccess(AccountLimitsConsumer(this, amount, account))
                    .ignoreElement()

    /// @return exception if limit has been exceeded
    internal fun findLimitViolation(limits: Limits, amount: BigDecimal, account: Account): AccountLimitsException? {
        // A LimitException from checkLimits is wrapped with the account id, and other exceptions
        // propagate.
        return try {
            limitsValidator.checkLimits(LimitsValidationModel(limits, Money(account.currency, amount)))
            null
        } catch (e: LimitException) {
            AccountLimitsException(account.id, e)
        }
    }

    override fun calculate(
            account: Account,
            amount: BigDecimal,
            paymentType: BankTransferOutPaymentType
    ): Single<AmountPlusFee> {
        // Zero and negative amounts fail immediately, before limits or fees are fetched.
        if (!Numbers.isPositive(amount)) return Single.error(NotGreaterThanZeroAmountException(account.currency))

        // firstOrError takes a single max value from the continuous stream, so later account
        // changes do not re-run the fee step.
        return validateLimits(account, amount, paymentType)
                .andThen(maxAmountUseCase.observeMaxAmount(account, paymentType))
                .firstOrError()
                .flatMap(MaxAmountFeeMapper(this, account, amount, paymentType))
                .map(InsufficientFundsChecker(amount, account))
    }
}
