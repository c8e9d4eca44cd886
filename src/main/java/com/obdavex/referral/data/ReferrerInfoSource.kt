package com.obdavex.referral.data

import com.obdavex.model.referral.ReferrerInfo

import io.reactivex.Single

/**
 * Interface to provide referrers information
 */
interface ReferrerInfoSource {

    /**
     * Fetches referrer public information by it's nickname
     */
    fun getReferrerInfoByNickname(nickname: String): Single<ReferrerInfo>
}
