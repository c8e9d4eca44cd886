/*
 * Retrofit declaration of three currency exchange calls: submitting an exchange, quoting its fee,
 * and fetching limits for a debit and credit account pair. Each returns an RxJava type, so a
 * request goes out only when subscribed. Every call carries the same authorization-required
 * header.
 */
package com.obdavex.services.exchange.api

import com.obdavex.services.exchange.api.model.AccountLimitsApiModel
import com.obdavex.services.exchange.api.model.ExchangeFeeResponseApiModel
import com.obdavex.services.exchange.api.model.ExchangeRequestApiModel

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ExchangeApi {
    /**
     * Completable reports only success or error; no response body is read.
     */
    @POST("v2/exchange")
    @Headers("XXX-Obdavex-Authorization-Required: true")
    fun exchange(@Body model: ExchangeRequestApiModel): Completable

    /**
     * Either amount may be null, and Retrofit then leaves that query parameter out, so a quote can
     * be asked for from one side.
     */
    @GET("exchange/v2/fee")
    @Headers("XXX-Obdavex-Authorization-Required: true")
    fun fee(@Query("debit_account_id") debitAccountId: String,
            @Query("debit_amount") debitAmount: String?,
            @Query("credit_account_id") creditAccountId: String,
            @Query("credit_amount") creditAmount: String?,
            @Query("ticker_id") tickerId: String): Single<ExchangeFeeResponseApiModel>

    /**
     * The debit id fills the first path segment and the credit id the second.
     */
    @GET("v2/exchange/limits/{DebitAccountId}/{CreditAccountId}")
    @Headers("XXX-Obdavex-Authorization-Required: true")
    fun limits(@Path("DebitAccountId") debitAccountId: String,
               @Path("CreditAccountId") creditAccountId: String): Single<Array<AccountLimitsApiModel>>
}
