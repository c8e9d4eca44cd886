/*
 * Retrofit call that resolves a federation address into a Stellar address with an optional memo.
 */
package com.obdavex.services.cryptoTransfer.api

import com.obdavex.services.cryptoTransfer.api.model.FederationAddressApiModel
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface FederationAddressApi {

    /**
     * The leading slash makes the path absolute, so it resolves from the host of the base URL.
     */
    @GET("/federation/stellar/{address}")
    @Headers("XXX-Obdavex-Authorization-Required: true")
    fun getCryptoAddressByFederation(@Path("address") address: String): Single<FederationAddressApiModel>
}
