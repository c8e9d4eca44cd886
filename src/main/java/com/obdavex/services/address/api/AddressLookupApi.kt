/*
 * Declares the Retrofit endpoints for address lookup: a free-text search by country that returns
 * id and one-line address pairs, and a call that fetches a structured address by id.
 */
package com.obdavex.services.address.api

import com.obdavex.services.address.api.model.AddressLookupApiModel
import com.obdavex.services.profile.api.model.AddressApiModel
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface AddressLookupApi {

    /**
     * Both query parameters go on every request, and the full result list arrives as one emission
     * of the Single.
     */
    @GET("addresses/search")
    @Headers("XXX-Obdavex-Authorization-Required: true")
    fun searchAddress(
        @Query("query") query: String,
        @Query("country") country: String
    ) : Single<List<AddressLookupApiModel>>

    @GET("addresses/{id}")
    @Headers("XXX-Obdavex-Authorization-Required: true")
    fun getStructuredAddress(@Path("id") id: String) : Single<AddressApiModel>
}
