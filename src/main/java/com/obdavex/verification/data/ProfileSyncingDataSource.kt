/*
 * Wraps another VerificationDataSource and delegates every call to it unchanged, except
 * verifyProfile, which also asks the ProfileStore to refresh the profile after the wrapped call
 * completes.
 */
package com.obdavex.verification.data

import com.obdavex.profile.ProfileStore
import com.obdavex.model.profile.VerificationRequest
import io.reactivex.Completable

class ProfileSyncingDataSource(private val dataSource: VerificationDataSource,
                               private val profileService: ProfileStore) : SyncingDataSource, VerificationDataSource by dataSource {

    /**
     * The profile is refreshed only on successful completion; on error no refresh happens.
     */
    override fun verifyProfile(request: VerificationRequest): Completable =
            dataSource.verifyProfile(request)
                    .doOnComplete { profileService.refreshProfile() }
}
