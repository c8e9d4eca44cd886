/*
 * Retrofit endpoint that fetches the user's discount information as a Single and sends the
 * authorization-required header.
 */
package com.obdavex.services.discount.api

import com.obdavex.services.discount.api.model.DiscountInfoApiModel
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Headers

interface DiscountApi {

    @Headers("XXX-Obdavex-Authorization-Required: true")
    @GET("/discount/info")
    fun getDiscountInfo(): Single<DiscountInfoApiModel>

}
