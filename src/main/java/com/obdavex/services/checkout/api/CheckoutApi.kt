/*
 * Declares the Retrofit endpoints for card top-ups: listing, confirming and deleting linked cards,
 * charging a card into a crypto or fiat account, and querying limits and fees. Every call sends
 * the same custom header set to true, and each returns a cold RxJava source that runs only when
 * subscribed. Paths that start with a slash resolve from the host root, while the others are
 * appended to the base URL's path.
 */
package com.obdavex.services.checkout.api

import app.common.util.optional.Optional

import com.obdavex.services.checkout.api.model.CheckoutTopUpFeeApiModel
import com.obdavex.services.checkout.api.model.ConfirmCardRequest
import com.obdavex.services.checkout.api.model.ExternalCardApiModel
import com.obdavex.services.checkout.api.model.TopUpWithCardRequest
import com.obdavex.services.checkout.api.model.VerifyPaymentRedirectApiModel
import com.obdavex.services.common.limits.model.LimitsApiModel

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Keeps generic types in the Java signatures free of wildcards, which Retrofit cannot resolve.
 */
@JvmSuppressWildcards
interface CheckoutApi {

    @GET("topup/permission/create-card")
    @Headers("XXX-Obdavex-Authorization-Required: true")
    fun checkLinkCardPermission(): Completable

    @GET("/external-cards")
    @Headers("XXX-Obdavex-Authorization-Required: true")
    fun getCards(): Single<List<ExternalCardApiModel>>

    /**
     * The card id fills {id}, and the body carries the confirmation code.
     */
    @POST("/external-cards/{id}/confirm")
    @Headers("XXX-Obdavex-Authorization-Required: true")
    fun confirmCard(@Path("id") idCard: String, @Body request: ConfirmCardRequest): Completable

    @DELETE("/external-cards/{externalAccountId}")
    @Headers("XXX-Obdavex-Authorization-Required: true")
    fun deleteCard(@Path("externalAccountId") idCard: String): Completable

    @POST("topup/crypto/cardCharge")
    @Headers("XXX-Obdavex-Authorization-Required: true")
    fun topUpCryptoAccountWithCard(@Body request: TopUpWithCardRequest): Single<VerifyPaymentRedirectApiModel>

    @POST("topup/fiat/cardCharge")
    @Headers("XXX-Obdavex-Authorization-Required: true")
    fun topUpFiatAccountWithCard(@Body request: TopUpWithCardRequest): Single<VerifyPaymentRedirectApiModel>

    /**
     * The three strings are URL-encoded into the path. A Single cannot emit null, so a missing
     * limit has to arrive inside the Optional wrapper.
     */
    @GET("v2/operationLimits/{operationType}/{currency}/{targetCurrency}")
    @Headers("XXX-Obdavex-Authorization-Required: true")
    fun limits(@Path("operationType") operationType: String,
               @Path("currency") currency: String,
               @Path("targetCurrency") targetCurrency: String): Single<Optional<LimitsApiModel>>

    /**
     * Retrofit binds path values by name, so this parameter order differs from the URL order
     * (ticker, currency, amount) without effect.
     */
    @GET("v3/topup/crypto/commission/{ticker-id}/{currency}/{amount}")
    @Headers("XXX-Obdavex-Authorization-Required: true")
    fun getFeeForTopUpCryptoAccountWithCard(@Path("ticker-id") tickerId: String,
                                            @Path("amount") amount: Long,
                                            @Path("currency") currency: String): Single<CheckoutTopUpFeeApiModel>

    @GET("v3/topup/fiat/commission/{currency}/{amount}")
    @Headers("XXX-Obdavex-Authorization-Required: true")
    fun getFeeForTopUpFiatAccountWithCard(@Path("amount") amount: Long,
                                          @Path("currency") currency: String): Single<CheckoutTopUpFeeApiModel>
}
