/*
 * Emits a pair of exchange amounts for two accounts, recomputed whenever either account or the
 * rate stream emits. The rate stream is chosen from the source account's first value.
 * combineLatest then merges both account streams with it, and repeated equal inputs are dropped.
 * Each distinct input is switched to a validation Single, so a newer input cancels a pending one.
 * resolveLimitsError turns recoverable limit errors into (source, target) amounts.
 */
package com.obdavex.domain.exchange

import com.obdavex.domain.accounts.AccountsUseCase
import com.obdavex.domain.rate.ExchangeWithRateUseCase
import com.obdavex.domain.rate.ReferenceRatesUseCase
import com.obdavex.model.accounts.Account
import com.obdavex.model.currency.Money
import com.obdavex.model.exchange.ExchangeMappersFactory
import com.obdavex.model.exchange.ValidationModel
import com.obdavex.model.limits.errors.AdjustableAmountException
import com.obdavex.model.ticker.Rate
import com.obdavex.services.exchange.errors.AccountLimitsException
import io.reactivex.Observable
import io.reactivex.Single
import java.math.BigDecimal

class ExchangeAmountsUseCaseImpl(
    internal val exchangeLimitsUseCase: ExchangeFeeProvider,
    internal val exchangeMappersFactory: ExchangeMappersFactory,
    internal val exchangeRatesUseCase: ReferenceRatesUseCase,
    internal val accountsUseCase: AccountsUseCase,
    private val exchangeWithRateUseCase: ExchangeWithRateUseCase
) : ExchangeAmountsUseCase {

    override fun observeAmounts(
        fromAccountId: String,
        toAccountId: String
    ): Observable<Pair<BigDecimal, BigDecimal>> {
        // firstOrError means later source account changes never rebuild the rate stream. A stream
        // that completes empty fails here.
        val ratesStream = accountsUseCase.accountStream(fromAccountId)
            .firstOrError()
            .flatMapObservable(AccountRateMapper(this, toAccountId))

        return Observable.combineLatest(
            accountsUseCase.accountStream(fromAccountId),
            accountsUseCase.accountStream(toAccountId),
            ratesStream,
            ExchangeInputConstructorRef(this)
        )
            .distinctUntilChanged(ExchangeInputsEqualityPredicate)
            .switchMapSingle(ExchangeValidationMapper(this))
    }

    internal fun resolveLimitsError(
        e: Throwable,
        context: ExchangeContext
    ): Single<Pair<BigDecimal, BigDecimal>> {
        // Only two errors are recovered: an AccountLimitsException whose isAmountZero is set, and
        // an AdjustableAmountException with a positive adjustable amount. A zero or negative
        // amount, or any other error, is rethrown.
        val (adjustableAmount, currency) = when {
            e is AccountLimitsException && e.isAmountZero -> e.adjustableAmount to e.currency
            e is AdjustableAmountException && e.adjustableAmount > BigDecimal.ZERO -> e.adjustableAmount to e.currency
            else -> return Single.error(e)
        }

        // An InsufficientFundsForExchangeException carries its own target amount, so no rate
        // conversion is done for it.
        val exchanged = if (e is InsufficientFundsForExchangeException) e.targetAmount else with(exchangeWithRateUseCase) {
            exchangeWith(context.rate, Money(currency, adjustableAmount))
        }

        // The pair is ordered (source, target). If the source account has EUR, an adjustable 50
        // EUR converting to 55 gives (50, 55). A null conversion fails with the original error.
        return if (exchanged != null) {
            Single.just(
                if (currency == context.fromAccount.currency)
                    adjustableAmount to exchanged
                else
                    exchanged to adjustableAmount
            )
        } else {
            Single.error(e)
        }
    }

    /**
     * Inner so it can reach the enclosing exchangeWithRateUseCase.
     */
    internal inner class ExchangeContext(
        val fromAccount: Account,
        private val toAccount: Account,
        val rate: Rate
    ) {
        /**
         * Models exchanging the whole source balance, or zero if there is no balance, with the
         * target amount converted at the rate.
         */
        fun toValidationModel(): ValidationModel {
            return ValidationModel(
                rate = rate,
                sourceAccount = fromAccount,
                targetAccount = toAccount,
                sourceAmount = fromAccount.balance?.amount ?: BigDecimal.ZERO,
                targetAmount =
                exchangeWithRateUseCase.exchangeAndTrimZerosWith(
                    rate = rate,
                    from = Money(fromAccount.currency, fromAccount.balance?.amount ?: BigDecimal.ZERO)
                )
            )
        }
    }
}
