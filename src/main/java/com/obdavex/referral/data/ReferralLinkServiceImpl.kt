/*
 * Updates the referral link and, only after that Single succeeds, refreshes the profile; the
 * returned link is discarded and an update error skips the refresh.
 */
package com.obdavex.referral.data

import com.obdavex.profile.ProfileStore

import io.reactivex.Completable

/**
 * Implementation for update link use case interface
 */
class ReferralLinkServiceImpl(
    private val dataSource: ReferralLinkSource,
    private val profileService: ProfileStore
) : ReferralLinkService {

  override fun updateLinkAndSyncProfile(link: String): Completable {
    return dataSource.updateReferralLink(link)
        .flatMapCompletable { profileService.refreshProfile() }
  }
}
