/*
 * Declares the Retrofit endpoints for estimating a transfer fee and validating a crypto address.
 * Each returns an RxJava Single that makes the HTTP call only when subscribed. Both send the same
 * fixed authorization header.
 */
package com.obdavex.services.blockchain.api

import com.obdavex.services.blockchain.api.model.AddressValidationResponseApiModel
import com.obdavex.services.blockchain.api.model.BlockchainFeeRequestApiModel
import com.obdavex.services.blockchain.api.model.BlockchainFeeResponseApiModel
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface BlockchainApi {

    /**
     * Posts the request as the body to v5/estimateTxFee and maps the reply to
     * BlockchainFeeResponseApiModel.
     */
    @POST("v5/estimateTxFee")
    @Headers("XXX-Obdavex-Authorization-Required: true")
    fun fee(@Body request: BlockchainFeeRequestApiModel): Single<BlockchainFeeResponseApiModel>

    /**
     * Retrofit leaves out a query parameter whose value is null, so destination_tag and
     * federation_address are sent only when given.
     */
    @GET("v2/validation/crypto-address")
    @Headers("XXX-Obdavex-Authorization-Required: true")
    fun validateAddress(@Query("currency") currency: String,
                        @Query("address") address: String,
                        @Query("destination_tag") destinationTag: String?,
                        @Query("federation_address") federationAddress: String?
    ): Single<AddressValidationResponseApiModel>

}
