/*
 * Retrofit interface for the identity verification endpoints, with replies wrapped in RxJava
 * types. Each call carries a header that marks it as needing authorization. start creates an
 * applicant and returns its id. The GET and PUT on poi-documents-status read and write the same
 * model.
 */
package com.obdavex.services.verification.identityCheck.api

import com.obdavex.services.verification.identityCheck.api.model.IdentityCheckPoiDocsStatusApiModel
import com.obdavex.services.verification.identityCheck.api.model.IdentityCheckTokenResponseApiModel

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT

interface IdentityCheckApi {

    @POST("user/verification/applicants")
    @Headers("XXX-Obdavex-Authorization-Required: true")
    fun start(): Single<IdentityCheckTokenResponseApiModel>

    @GET("user/verification/poi-documents-status")
    @Headers("XXX-Obdavex-Authorization-Required: true")
    fun getDocumentsStatus(): Single<IdentityCheckPoiDocsStatusApiModel>

    /**
     * Sends the same model that the GET returns. The Completable has no body, so callers learn the
     * outcome only from completion or error.
     */
    @PUT("user/verification/poi-documents-status")
    @Headers("XXX-Obdavex-Authorization-Required: true")
    fun updateDocumentsStatus(@Body request: IdentityCheckPoiDocsStatusApiModel): Completable

}
