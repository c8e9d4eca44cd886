package com.obdavex.onboarding

import app.common.util.optional.b_2
import com.obdavex.model.waitingList.WaitingListQueueType
import io.reactivex.Observable
import io.reactivex.functions.Function

internal class WaitingListQueueMapper(
        private val service: WaitingListQueueRepository
) : Function<Boolean, Observable<b_2<WaitingListQueueType>>> {

    override fun apply(isLockedFeatureEnabled: Boolean): Observable<b_2<WaitingListQueueType>> {
        // With the feature off, the blocked check is skipped and a single unlocked result is
        // emitted.
        val userInWaitingList = if (isLockedFeatureEnabled) {
            service.userCountryBlockedUseCase.observeUserCountryBlocked()
        } else {
            Observable.just(false)
        }

        // Each blocked-state emission becomes one queue-type value.
        return userInWaitingList.map(ToWaitingListQueueType)
    }

}
