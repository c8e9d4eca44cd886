/*
 * Retrofit interface for crypto transfers: it reads saved withdraw addresses and limits, sends
 * transfers and resends confirmations. Each call returns an RxJava Single or Completable and sends
 * the authorization-required header.
 */
package com.obdavex.services.cryptoTransfer.api

import com.obdavex.model.currency.Currency
import com.obdavex.services.common.limits.model.LimitsApiModel
import com.obdavex.services.cryptoTransfer.api.model.TransferRequestApiModel
import com.obdavex.services.cryptoTransfer.api.model.TransferResponseApiModel
import com.obdavex.services.cryptoTransfer.api.model.WithdrawAddressBookItemApiModel
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CryptoTransferApi {

    @GET("transfer/addresses")
    @Headers("XXX-Obdavex-Authorization-Required: true")
    fun getAddresses(@Query("currency")currency: Currency): Single<List<WithdrawAddressBookItemApiModel>>

    /**
     * destinationTag defaults to null, and Retrofit leaves out a null query parameter, so the tag
     * is sent only when it is given.
     */
    @GET("v2/transfer/limits")
    @Headers("XXX-Obdavex-Authorization-Required: true")
    fun getLimits(
        @Query("destination_address") destinationAddress: String,
        @Query("currency") currency: String,
        @Query("destination_tag") destinationTag: String? = null
    ): Single<LimitsApiModel>

    /**
     * Returns a Completable because only success or failure matters. The id is placed in the path.
     */
    @Headers("XXX-Obdavex-Authorization-Required: true")
    @POST("transfer/resendConfirmation/{id}")
    fun resendConfirmation(@Path("id") id: String): Completable

    @Headers("XXX-Obdavex-Authorization-Required: true")
    @POST("v2/transfer")
    fun transfer(@Body request: TransferRequestApiModel): Single<TransferResponseApiModel>

    /**
     * Takes the same body and returns the same response as transfer, but posts to a separate
     * stablecoin path. The caller chooses which of the two to use.
     */
    @Headers("XXX-Obdavex-Authorization-Required: true")
    @POST("transfer/stablecoin")
    fun transferStableCoin(@Body request: TransferRequestApiModel): Single<TransferResponseApiModel>
}
