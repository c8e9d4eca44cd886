/*
 * Publishes the waiting-list queue type, recomputed each time the locked waiting-list feature flag
 * emits.
 */
package com.obdavex.onboarding

import app.common.util.optional.Optional
import com.obdavex.model.waitingList.WaitingListQueueType
import com.obdavex.features.FeatureFlags
import io.reactivex.Observable

class WaitingListQueueRepository(
        internal val userCountryBlockedUseCase: UserCountryBlockedSource,
        private val featureToggleUseCase: FeatureFlags) : WaitingListQueueSource {

    /**
     * switchMap drops the previous inner stream on every flag emission, so an old blocked-state
     * subscription stops emitting once the flag flips.
     */
    override fun observeQueueType(): Observable<Optional<WaitingListQueueType>> {
        return featureToggleUseCase.isLockedWaitingListEnabled
                .switchMap(WaitingListQueueMapper(this))
    }

}
