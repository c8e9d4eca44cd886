/*
 * Streams complete profiles that pass DraftAddressFilter and records the status of each passing
 * profile in an expiry store. The filter and CacheStatusConsumer both read and write the same
 * timeTable, which is why it is internal.
 */
package com.obdavex.profile.domain

import com.obdavex.core.timetable.ExpiryStorage
import com.obdavex.core.timetable.ExpiryStorageProvider
import com.obdavex.model.profile.CompleteProfile
import io.reactivex.Observable

class CachedCompleteProfileSource(
    private val profileUseCase: ProfileUseCase,
    timeTableFactory: ExpiryStorageProvider
) : CompleteProfileSource {
    // Keeps the last seen profile status for a day
    internal val timeTable: ExpiryStorage = timeTableFactory.forTag("profileStatus")

    /**
     * The filter runs before doOnNext, so only profiles that pass it refresh the stored status.
     */
    override fun observeCompleteProfile(): Observable<CompleteProfile> = profileUseCase.observeCompleteProfile()
        .filter(DraftAddressFilter(this))
        .doOnNext(CacheStatusConsumer(this))
}
