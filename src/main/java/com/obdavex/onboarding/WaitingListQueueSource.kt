package com.obdavex.onboarding

import app.common.util.optional.Optional
import com.obdavex.model.waitingList.WaitingListQueueType
import io.reactivex.Observable

interface WaitingListQueueSource {

    /**
     * OBDAVEX_ACCOUNT is the only queue type emitted, and only for locked users.
     */
    fun observeQueueType(): Observable<Optional<WaitingListQueueType>>

}
