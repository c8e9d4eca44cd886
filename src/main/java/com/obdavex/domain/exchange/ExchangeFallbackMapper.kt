/*
 * Second recovery step: given the amounts derived from an error, it either returns them as they
 * are or recomputes the fee for the original request with them. If that recomputation fails,
 * ExchangeRetryMapper resolves the new error once more against the same context, with no further
 * fee call.
 */
package com.obdavex.domain.exchange

import com.obdavex.model.exchange.AmountsAndFee
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import java.math.BigDecimal

internal class ExchangeFallbackMapper(val owner: ExchangeErrorHandler,
                                     private val error: Throwable
) : Function<Pair<BigDecimal, BigDecimal>, Single<Pair<BigDecimal, BigDecimal>>> {

    /**
     * The casts only fix RxJava generic types for map and onErrorResumeNext, which the compiler
     * reports as redundant.
     */
    @Suppress("USELESS_CAST")
    override fun apply(sourceAndTargetAmounts: Pair<BigDecimal, BigDecimal>): Single<Pair<BigDecimal, BigDecimal>> {
        // For insufficient funds the derived amounts are used as-is, without a second fee call.
        return if (error is InsufficientFundsForExchangeException) {
            Single
                    .just(sourceAndTargetAmounts)
        } else {
            // The chain ExchangeErrorHandler, ExchangeValidationMapper, ExchangeAmountsUseCaseImpl
            // reaches exchangeLimitsUseCase; the request keeps everything except the debit amount
            // (first) and credit amount (second).
            owner
                    .owner
                    .owner
                    .exchangeLimitsUseCase
                    .calculateFee(
                            owner.request.copy(
                                    debitAmount = sourceAndTargetAmounts.first,
                                    creditAmount = sourceAndTargetAmounts.second)
                    )
                    .map(FeeToPairMapper as Function<in AmountsAndFee, out Pair<BigDecimal, BigDecimal>>)
                    .onErrorResumeNext(ExchangeRetryMapper(this)
                            as Function<in Throwable, out SingleSource<out Pair<BigDecimal, BigDecimal>>>)

        }
    }
}
