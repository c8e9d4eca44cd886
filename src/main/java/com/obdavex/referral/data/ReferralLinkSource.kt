/*
 * Contract for reading and changing the referral link as single-value streams.
 */
package com.obdavex.referral.data

import io.reactivex.Single

interface ReferralLinkSource {

  fun getReferralLink(): Single<String>

  fun updateReferralLink(link: String): Single<String>
}
