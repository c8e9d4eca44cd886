/*
 * Fetches and updates the referral link through ReferrerApi, reducing each response to its link
 * string. Both requests subscribe on the network scheduler; subscribeOn acts on the upstream
 * subscription wherever it sits, so the differing order of map and subscribeOn in the two methods
 * gives the same threading.
 */
package com.obdavex.referral.data

import com.obdavex.services.referral.api.ReferrerApi
import com.obdavex.services.referral.api.model.ReferrerMapper
import com.obdavex.services.referral.api.model.UpdateReferralLinkRequest

import io.reactivex.Scheduler
import io.reactivex.Single

/**
 * Implementation that gets or updates referral link over network
 */
class ReferralLinkRepository(private val api: ReferrerApi,
                             private val network: Scheduler,
                             private val mapper: ReferrerMapper) : ReferralLinkSource {

  override fun getReferralLink(): Single<String> {
    return api.getReferralLink()
        .subscribeOn(network)
        .map { it.link }
  }

  override fun updateReferralLink(link: String): Single<String> {
    return api.updateReferralLink(UpdateReferralLinkRequest(link))
        .map { it.link }
        .subscribeOn(network)
  }
}
