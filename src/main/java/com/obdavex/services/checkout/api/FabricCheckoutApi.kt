/*
 * Declares one Retrofit call that posts card details to link a card and answers with the new
 * external card's id.
 */
package com.obdavex.services.checkout.api

import com.obdavex.services.checkout.api.model.LinkCardRequest
import com.obdavex.services.checkout.api.model.LinkedCardResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

@JvmSuppressWildcards
interface FabricCheckoutApi {

    @POST("v2/checkout/card")
    @Headers("XXX-Obdavex-Authorization-Required: true")
    fun linkCard(@Body request: LinkCardRequest): Single<LinkedCardResponse>
}
