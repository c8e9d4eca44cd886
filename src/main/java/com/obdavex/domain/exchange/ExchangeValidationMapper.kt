/*
 * Turns an exchange context into final source and target amounts: the validation model becomes a
 * request, the request's fee is calculated, and the result is reduced to an amount pair. Failures
 * go through ExchangeErrorHandler, and anything still failing ends as a zero pair instead of an
 * error.
 */
package com.obdavex.domain.exchange

import com.obdavex.model.exchange.AmountsAndFee
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import java.math.BigDecimal

internal class ExchangeValidationMapper(val owner: ExchangeAmountsUseCaseImpl)
    : Function<ExchangeAmountsUseCaseImpl.ExchangeContext, Single<Pair<BigDecimal, BigDecimal>>> {


    @Suppress("USELESS_CAST")
    override fun apply(model: ExchangeAmountsUseCaseImpl.ExchangeContext): Single<Pair<BigDecimal, BigDecimal>> {
        // Runs synchronously inside apply, so an exception here reaches the calling operator and
        // bypasses the fallbacks below.
        val request = model
                .toValidationModel()
                .let { owner.exchangeMappersFactory.validationModelToExchangeRequest().invoke(it) }


        // Order matters: onErrorResumeNext tries recovery first, and onErrorReturn also catches
        // recovery failures; if calculateFee and resolveLimitsError both fail, the result is (0,
        // 0).
        return owner
                .exchangeLimitsUseCase
                .calculateFee(request)
                .map(AmountsToPairMapper
                        as Function<in AmountsAndFee, out Pair<BigDecimal, BigDecimal>>)
                .onErrorResumeNext(ExchangeErrorHandler(this, model, request)
                        as Function<in Throwable, out SingleSource<out Pair<BigDecimal, BigDecimal>>>)
                .onErrorReturn(ZeroAmountsFallback as Function<Throwable, out Pair<BigDecimal, BigDecimal>>)
    }

}
