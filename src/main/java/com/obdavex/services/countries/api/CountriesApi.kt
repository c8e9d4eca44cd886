/*
 * Declares a Retrofit call that loads the country lookup list.
 */
package com.obdavex.services.countries.api

import com.obdavex.services.countries.api.model.CountryApiModel
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Headers

interface CountriesApi {

    /**
     * Emits the whole list once and sends a header flagging that authorization is required.
     */
    @GET("v2/lookup/countries")
    @Headers("XXX-Obdavex-Authorization-Required: true")
    fun countries(): Single<List<CountryApiModel>>
}
