/*
 * Declares a Retrofit call that fetches the app configuration and emits the parsed model once
 * through an RxJava Single.
 */
package com.obdavex.services.config.api

import com.obdavex.services.config.api.model.AppConfigApiModel
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Headers

interface ConfigApi {
    @GET("v2/appConfiguration")
    @Headers("XXX-Obdavex-Authorization-Required: true")
    fun getAppConfig(): Single<AppConfigApiModel>
}
