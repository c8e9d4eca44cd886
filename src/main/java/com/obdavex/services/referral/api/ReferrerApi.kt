/*
 * Declares Retrofit calls for the referring side: reading the referral link, reading the referral
 * summary and replacing the link. Every call carries the authorization-required header and returns
 * an RxJava Single that emits one parsed model or an error.
 */
package com.obdavex.services.referral.api

import com.obdavex.services.referral.api.model.ReferralLinkApiModel
import com.obdavex.services.referral.api.model.ReferralsInfoApiModel
import com.obdavex.services.referral.api.model.UpdateReferralLinkRequest

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface ReferrerApi {

    @Headers("XXX-Obdavex-Authorization-Required: true")
    @GET("referrals/link")
    fun getReferralLink(): Single<ReferralLinkApiModel>

    @Headers("XXX-Obdavex-Authorization-Required: true")
    @GET("referrals")
    fun getReferralsInfo(): Single<ReferralsInfoApiModel>

    /**
     * Sends UpdateReferralLinkRequest as the JSON body and answers with a ReferralLinkApiModel,
     * the same shape getReferralLink returns.
     */
    @Headers("XXX-Obdavex-Authorization-Required: true")
    @POST("referrals/link")
    fun updateReferralLink(@Body request: UpdateReferralLinkRequest): Single<ReferralLinkApiModel>
}
