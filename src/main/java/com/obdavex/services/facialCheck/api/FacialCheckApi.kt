/*
 * Retrofit endpoints for face verification, each returning a one-shot RxJava Single.
 */
package com.obdavex.services.facialCheck.api

import com.obdavex.services.facialCheck.api.model.FacialCheckApplicant
import com.obdavex.services.facialCheck.api.model.FacialCheckStatus
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface FacialCheckApi {

    /**
     * The custom header flags the request as requiring authorization; both endpoints carry it.
     */
    @Headers("XXX-Obdavex-Authorization-Required: true")
    @POST("user/verification/applicants")
    fun start(): Single<FacialCheckApplicant>

    @Headers("XXX-Obdavex-Authorization-Required: true")
    @GET("user/verification/face-verification")
    fun isAvailable(): Single<FacialCheckStatus>
}
