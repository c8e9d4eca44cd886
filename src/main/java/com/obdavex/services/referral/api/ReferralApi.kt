/*
 * Declares the Retrofit call that fetches referral progress, sending the authorization-required
 * header and returning an RxJava Single.
 */
package com.obdavex.services.referral.api

import com.obdavex.services.referral.api.model.ReferralProgressApiModel

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Headers

interface ReferralApi {

    @Headers("XXX-Obdavex-Authorization-Required: true")
    @GET("referrals/progress")
    fun getReferralProgress(): Single<ReferralProgressApiModel>
}
