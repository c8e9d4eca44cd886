/*
 * Looks up a referrer's public info by nickname through ReferralUnauthorizedApi, subscribing on
 * the network scheduler and converting the API model to ReferrerInfo with ReferralMapper.
 * Implementing both ReferrerInfoSource and ReferrerInfoGateway lets one instance be injected as
 * either type.
 */
package com.obdavex.referral.data

import com.obdavex.model.referral.ReferrerInfo
import com.obdavex.services.referral.api.ReferralUnauthorizedApi
import com.obdavex.services.referral.api.model.ReferralMapper

import io.reactivex.Scheduler
import io.reactivex.Single

/**
 * Implementation of fetching referrers information over network
 */
class ReferrerInfoRepository(
    private val referralApi: ReferralUnauthorizedApi,
    private val network: Scheduler,
    private val mapper: ReferralMapper
) : ReferrerInfoSource, ReferrerInfoGateway {


  override fun getReferrerInfoByNickname(nickname: String): Single<ReferrerInfo> {
    return referralApi.getReferrerInfoByNickname(nickname)
        .subscribeOn(network)
        .map(mapper::toReferrerInfo)
  }
}
