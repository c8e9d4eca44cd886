package com.obdavex.referral.data

import io.reactivex.Completable

/**
 * Interface to update referrer link
 */

interface ReferralLinkService {
  fun updateLinkAndSyncProfile(link: String): Completable
}
