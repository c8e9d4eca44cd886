/*
 * Retrofit interface with one GET of validation/rules that sends a fixed extra header and emits
 * the parsed ValidationRulesApiModel once or an error.
 */
package com.obdavex.services.validationRules.api

import com.obdavex.services.validationRules.api.model.ValidationRulesApiModel

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Headers

interface ValidationRulesApi {

    @Headers("XXX-Example-Authorization-Required: true")
    @GET("validation/rules")
    fun getRules(): Single<ValidationRulesApiModel>
}
