package com.obdavex.onboarding

import app.common.util.optional.b_2
import com.obdavex.model.waitingList.WaitingListQueueType
import com.obdavex.features.FeatureFlags
import io.reactivex.Observable

class WaitingListQueueRepository(
        internal val userCountryBlockedUseCase: UserCountryBlockedSource,
        private val featureToggleUseCase: FeatureFlags) : WaitingListQueueSource {

    override fun observeQueueType(): Observable<b_2<WaitingListQueueType>> {
        return featureToggleUseCase.isLockedWaitingListEnabled()
                .switchMap(WaitingListQueueMapper(this))
    }

}
