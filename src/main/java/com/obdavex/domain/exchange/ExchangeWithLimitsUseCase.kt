/*
 * Returns an exchange fee only after the requested amounts have been checked against both
 * accounts' limits. calculateFee fetches the limits through checkLimits3, whose consumer calls
 * validateAccountLimits and then verifyRequestLimits. On success the request amounts go on
 * unchanged; an AccountLimitsException is passed to ErrorRecoveryFunction, which yields a
 * validation result instead. ValidateAndExchangeFunction then asks exchangeFeeUseCase for the fee,
 * and FeeCheckFunction decides whether it passes, calling checkSufficientFunds here when the fee's
 * source amount differs from the debit amount.
 */
package com.obdavex.domain.exchange

import com.obdavex.exchange.data.ExchangeGateway
import com.obdavex.di.limits.LimitsValidator2
import com.obdavex.domain.rate.ExchangeWithRateUseCase
import com.obdavex.model.accounts.Account
import com.obdavex.model.currency.Money
import com.obdavex.model.exchange.AmountsAndFee
import com.obdavex.model.exchange.ExchangeRequest
import com.obdavex.model.limits.Limits
import com.obdavex.model.limits.LimitsValidationModel
import com.obdavex.model.limits.errors.ConflictedLimitsException
import com.obdavex.model.limits.errors.LimitException
import com.obdavex.services.exchange.errors.AccountLimitsException
import com.obdavex.utils.retry.mapExceptionAndResumeNext
import io.reactivex.Completable
import io.reactivex.Single
import java.math.BigDecimal

class ExchangeWithLimitsUseCase(
		private val exchangeService: ExchangeGateway,
		private val limitsValidator: LimitsValidator2,
		internal val exchangeWithRateUseCase: ExchangeWithRateUseCase,
		internal val exchangeFeeUseCase: ExchangeFeeUseCase
) : ExchangeFeeProvider {

	override fun calculateFee(request: ExchangeRequest): Single<AmountsAndFee> {
		// Limits are checked before any fee is requested. The success path wraps the unchanged
		// request amounts, while an AccountLimitsException is handed to mapLimitError for recovery
		// before the fee step.
		return checkLimits3(request)
				.toSingle(ValidationResultCallable(request))
				.mapExceptionAndResumeNext(AccountLimitsException::class.java,
						mapLimitError(request))
				.flatMap(ValidateAndExchangeFunction(this, request))
	}

	fun checkLimits3(request: ExchangeRequest): Completable {
		// The fetched limits are only validated by ExchangeLimitsConsumer and then dropped, so the
		// Completable reports just pass or failure.
		return exchangeService.limits(request.debitAccount.id, request.creditAccount.id)
				.doOnSuccess(ExchangeLimitsConsumer(this, request))
				.ignoreElement()
	}

	private fun mapLimitError(request: ExchangeRequest): (AccountLimitsException) -> Single<ExchangeValidationResult> {
		return ErrorRecoveryFunction(this, request)
	}

	internal fun verifyRequestLimits(request: ExchangeRequest,
	                                 debitLimits: Limits,
	                                 creditLimits: Limits) {
		// secondaryError is the credit limit broken by the debit side's adjusted amount after
		// conversion; tertiaryError is the debit limit broken by the credit side's adjusted amount
		// after conversion.
		var secondaryError: AccountLimitsException? = null
		var tertiaryError: AccountLimitsException? = null

		val debitError = validateLimit(debitLimits, request.debitAmount, request.debitAccount)
		if (debitError != null) {
			// Only an error with isAmountZero is followed up: its adjustableAmount is converted at
			// the request rate and checked against the other account. Any other debit error is
			// thrown at once, and !! turns a null conversion into a NullPointerException.
			if (debitError.isAmountZero) {
				val exchangedAmount = exchangeWithRateUseCase.exchangeWith(request.rate,
						Money(request.debitAccount.currency, debitError.adjustableAmount))!!
				secondaryError = validateLimit(creditLimits, exchangedAmount, request.creditAccount)
			} else {
				throw debitError
			}
		}

		// The credit side is checked in the same way even when the debit side already failed with
		// isAmountZero, so both follow-up errors can be known before deciding.
		val creditError = validateLimit(creditLimits, request.creditAmount, request.creditAccount)
		if (creditError != null) {
			if (creditError.isAmountZero) {
				val exchangedAmount = exchangeWithRateUseCase.exchangeWith(request.rate,
						Money(request.creditAccount.currency, creditError.adjustableAmount))!!
				tertiaryError = validateLimit(debitLimits, exchangedAmount, request.debitAccount)
			} else {
				throw creditError
			}
		}

		// a conflict is reported only when the amount adjusted to one account's limit breaks the other account's limit
		if (debitError != null) {
			// Example: if both sides fail with isAmountZero and each adjusted amount breaks the
			// other limit, a ConflictedLimitsException with both errors is thrown. If only
			// secondaryError is set, creditError is thrown; if neither is set, debitError is
			// thrown.
			if (creditError != null) {
				if (secondaryError != null) {
					if (tertiaryError != null) {
						throw ConflictedLimitsException(debitError.limitException, creditError.limitException)
					} else {
						throw creditError
					}
				} else {
					throw debitError
				}
			} else if (secondaryError != null) {
				throw ConflictedLimitsException(debitError.limitException, secondaryError.limitException)
			} else {
				throw debitError
			}
		} else if (creditError != null) {
			// Only the credit side failed; a conflict is thrown if its adjusted amount breaks the
			// debit limit, otherwise the credit error itself. With no errors at all, the method
			// returns normally.
			if (tertiaryError != null) {
				throw ConflictedLimitsException(creditError.limitException, tertiaryError.limitException)
			} else {
				throw creditError
			}
		}
	}

	/**
	 * Returns the limit failure as a value tagged with the account id rather than throwing it, so
	 * verifyRequestLimits can gather both sides first.
	 */
	private fun validateLimit(limits: Limits,
	                          amount: BigDecimal,
	                          account: Account): AccountLimitsException? {
		return try {
			val debitValidationModel = LimitsValidationModel(limits, Money(account.currency, amount))
			limitsValidator.validateLimits(debitValidationModel)
			null
		} catch (e: LimitException) {
			AccountLimitsException(account.id, e)
		}

	}

	/**
	 * Checks both amounts in one applyLimits call. The failed model's limits are compared by
	 * identity with debitLimits, so when both sides share one Limits instance, the error is
	 * attributed to the debit account.
	 */
	internal fun validateAccountLimits(debitMoney: Money,
	                                   creditMoney: Money,
	                                   debitAccountId: String,
	                                   creditAccountId: String,
	                                   debitLimits: Limits,
	                                   creditLimits: Limits) {
		try {
			limitsValidator.applyLimits(
					LimitsValidationModel(debitLimits, debitMoney),
					LimitsValidationModel(creditLimits, creditMoney)
			)
		} catch (e: LimitException) {
			// the failed model tells which account's limits were broken
			val id = if (e.validationModel.limits === debitLimits) debitAccountId else creditAccountId
			throw AccountLimitsException(id, e)
		}

	}

	/**
	 * Ends in an error on both paths shown. If the limits re-check passes, the insufficient-funds
	 * error follows; if it fails with AccountLimitsException, both errors are combined by
	 * CompositeErrorMapper.
	 */
	internal fun checkSufficientFunds(request: ExchangeRequest,
	                                  fee: AmountsAndFee): Completable {
		// Carries the debit currency, the fee, and the fee's source and target amounts.
		val fundsException = InsufficientFundsForExchangeException(
				request.debitAccount.currency, fee.fee
				, fee.sourceAmount, fee.targetAmount)
		return checkLimits3(request)
				.mapExceptionAndResumeNext(AccountLimitsException::class.java, CompositeErrorMapper(fundsException))
				.andThen(Completable.error(fundsException))
	}

	/**
	 * Amounts to quote a fee for, plus any limit error kept during recovery. FeeCheckFunction
	 * raises that error later, but only when the fee's source amount matches the debit amount.
	 */
	internal class ExchangeValidationResult(val sourceAmount: BigDecimal, val targetAmount: BigDecimal, val error: AccountLimitsException? = null)
}
