/*
 * Declares a Retrofit endpoint that fetches a sign-in JWT as one RxJava result, marked by a custom
 * header.
 */
package com.obdavex.services.zendesk.api

import com.obdavex.services.zendesk.model.JwtResponseApiModel
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Headers

interface ZendeskApi {
    @GET("zendesk/signin/token")
    @Headers("XXX-Obdavex-Authorization-Required: true")
    fun getJwt(): Single<JwtResponseApiModel>
}
