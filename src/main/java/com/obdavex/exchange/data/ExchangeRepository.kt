/*
 * Implements the exchange calls over the Retrofit API, running each subscription on the network
 * scheduler. Limits are built by matching response entries to the two account ids. Fee quotes send
 * plain-string amounts and repack the response, and exchanges map the domain request to an API
 * model.
 */
package com.obdavex.exchange.data

import com.obdavex.model.exchange.AmountsAndFee
import com.obdavex.model.exchange.ExchangeFeeRequest
import com.obdavex.model.exchange.ExchangeLimits
import com.obdavex.model.exchange.ExchangeRequest
import com.obdavex.services.exchange.api.ExchangeApi
import com.obdavex.services.exchange.api.model.ExchangeMapper
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single

internal class ExchangeRepository(
        private val api: ExchangeApi,
        private val network: Scheduler,
        private val exchangeMapper: ExchangeMapper) : ExchangeGateway {

    override fun limits(debitAccountId: String, creditAccountId: String): Single<ExchangeLimits> {
        return api.limits(debitAccountId, creditAccountId)
                .map { response ->
                    ExchangeLimits().also { limits ->
                        response.forEach { model ->
                            when (model.accountId) {
                                // The when takes the first match, so if both ids are equal only
                                // debitLimit is set. Entries for other accounts are skipped, and a
                                // repeated id keeps the last one.
                                debitAccountId -> limits.debitLimit = exchangeMapper.toLimits(model)
                                creditAccountId -> limits.creditLimit = exchangeMapper.toLimits(model)
                            }
                        }
                    }
                }
                .subscribeOn(network)
    }

    override fun fee2(request: ExchangeFeeRequest): Single<AmountsAndFee> {
        val sourceAccountId = request.debitAccount.id
        // toPlainString avoids exponent form, so an amount like 1E+3 is sent as 1000.
        val sourceAmount = request.debitAmount.toPlainString()
        val destinationAccountId = request.creditAccount.id
        val destinationAmount = request.creditAmount.toPlainString()
        val rateId = request.rate.id
        return api.fee(sourceAccountId, sourceAmount, destinationAccountId, destinationAmount, rateId)
                .map { response ->
                    val debitAmount = response.debitAmount
                    val creditAmount = response.creditAmount
                    val fee = response.fee
                    val feeDiscount = response.feeDiscount
                    // Constructor order is fee, discount, debit, credit, which differs from the
                    // read order above.
                    AmountsAndFee(fee, feeDiscount, debitAmount, creditAmount)
                }
                .subscribeOn(network)
    }

    override fun exchange2(request: ExchangeRequest): Completable =
            api.exchange(exchangeMapper.toExchangeRequestApiModel(request))
                    .subscribeOn(network)
}
