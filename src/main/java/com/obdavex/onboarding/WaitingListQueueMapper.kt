/*
 * Turns the locked waiting-list feature flag into a queue-type stream: when enabled it follows the
 * user's blocked state, and when disabled it yields one absent value.
 */
package com.obdavex.onboarding

import app.common.util.optional.Optional
import com.obdavex.model.waitingList.WaitingListQueueType
import io.reactivex.Observable
import io.reactivex.functions.Function

internal class WaitingListQueueMapper(
        private val service: WaitingListQueueRepository
) : Function<Boolean, Observable<Optional<WaitingListQueueType>>> {

    override fun apply(isLockedFeatureEnabled: Boolean): Observable<Optional<WaitingListQueueType>> {
        // With the feature off, Observable.just(false) emits once and completes, so
        // ToWaitingListQueueType produces a single absent Optional.
        val userInWaitingList = if (isLockedFeatureEnabled) {
            service.userCountryBlockedUseCase.observeUserCountryBlocked()
        } else {
            Observable.just(false)
        }

        return userInWaitingList.map(ToWaitingListQueueType)
    }

}
