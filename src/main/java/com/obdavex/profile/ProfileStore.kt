/*
 * Extends ProfileDataSource with observable streams of the complete profile and the reference
 * currencies, plus invalidate and refreshProfile, and is Resettable. ProfileStoreStub is an empty
 * Event type that DefaultProfileStoreFactory instantiates.
 */
package com.obdavex.profile

import com.obdavex.di.cache.Event
import com.obdavex.model.profile.CompleteProfile
import com.obdavex.model.profile.ReferenceCurrency
import com.obdavex.utils.Resettable
import io.reactivex.Completable
import io.reactivex.Observable

interface ProfileStore : ProfileDataSource, Resettable {

    class ProfileStoreStub: Event

    fun observeReferenceCurrencies(): Observable<Set<ReferenceCurrency>>

    fun observeCompleteProfile(): Observable<CompleteProfile>

    fun invalidate()

    fun refreshProfile(): Completable
}
