/*
 * Declares the Retrofit lookup of referrer details by nickname, which sends no
 * authorization-required header, unlike the other referral interfaces.
 */
package com.obdavex.services.referral.api

import com.obdavex.services.referral.api.model.ReferrerInfoApiModel

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface ReferralUnauthorizedApi {

    /**
     * The nickname goes into the query string, e.g. referrals/invitedby?nickname=abc.
     */
    @GET("referrals/invitedby")
    fun getReferrerInfoByNickname(@Query("nickname") nickname: String): Single<ReferrerInfoApiModel>
}
