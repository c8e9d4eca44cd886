/*
 * Declares the Retrofit endpoints for outgoing bank transfers: fee quotes, operation limits, IBAN
 * lookup, confirmation, sending by Faster Payments or SEPA/SWIFT, and requesting account details.
 * Each call returns an RxJava Completable or Single and runs only when subscribed.
 */
package com.obdavex.services.bankTransfer.api

import app.common.util.optional.Optional

import com.obdavex.services.bankTransfer.api.model.BankOutFeeResponse
import com.obdavex.services.bankTransfer.api.model.BankTransferOutSendFasterPaymentsRequest
import com.obdavex.services.bankTransfer.api.model.BankTransferOutSendSepaSwiftRequest
import com.obdavex.services.bankTransfer.api.model.CheckIbanResponse
import com.obdavex.services.common.limits.model.LimitsApiModel

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every endpoint here sets the same "XXX-Obdavex-Authorization-Required" header. Keep it on any
 * endpoint added later.
 */
interface BankTransferApi {

	/**
	 * The amount is a Double, so it goes into the query string in its plain text form; for
	 * example, 12.5 becomes amount=12.5.
	 */
	@Headers("XXX-Obdavex-Authorization-Required: true")
	@GET("accounts/{id}/transfers/v2/fees")
	fun bankTransferFee(@Path("id") accountId: String,
	                    @Query("amount") amount: Double,
	                    @Query("type") paymentType: String
	): Single<BankOutFeeResponse>

	@GET("v2/operationLimits/{operationType}/{currency}/{targetCurrency}")
	@Headers("XXX-Obdavex-Authorization-Required: true")
	fun limits(@Path("operationType") operationType: String,
	           @Path("currency") currency: String,
	           @Path("targetCurrency") targetCurrencyCode: String) : Single<Optional<LimitsApiModel>>

	@GET("bank-requisites/{iban}")
	@Headers("XXX-Obdavex-Authorization-Required: true")
	fun checkIban(@Path("iban") iban: String) : Single<CheckIbanResponse>

	@GET("bank-transfer/confirm/{transactionId}/{token}")
	@Headers("XXX-Obdavex-Authorization-Required: true")
	fun confirmTransfer(@Path("transactionId") transactionId: String,
	                    @Path("token") token: String): Completable

	/**
	 * The two send overloads share a name and differ only by body type, so the request object a
	 * caller passes picks the endpoint: Faster Payments here, SEPA or SWIFT below. Retrofit
	 * rejects a null accountId, because path values cannot be null.
	 */
	@POST("accounts/{id}/transfers/faster-payments")
	@Headers("XXX-Obdavex-Authorization-Required: true")
	fun send(@Path("id") accountId: String?, @Body request: BankTransferOutSendFasterPaymentsRequest): Completable

	@POST("accounts/{id}/transfers")
	@Headers("XXX-Obdavex-Authorization-Required: true")
	fun send(@Path("id") accountId: String?, @Body request: BankTransferOutSendSepaSwiftRequest): Completable

	/**
	 * Callers may leave out emptyBody; the Unit default is then handed to the converter as the
	 * body.
	 */
	@POST("accounts/{id}/requisites")
	@Headers("XXX-Obdavex-Authorization-Required: true")
	fun requestDetails(@Path("id") accountId: String, @Body emptyBody: Any = Unit): Completable
}
