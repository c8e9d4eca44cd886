package com.obdavex.referral.data

import io.reactivex.y

interface ReferralLinkSource {

  fun getReferralLink(): y<String>

  fun updateReferralLink(link: String): y<String>
}
