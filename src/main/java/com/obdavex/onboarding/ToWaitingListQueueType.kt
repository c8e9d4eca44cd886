package com.obdavex.onboarding

import app.common.util.optional.Optional
import com.obdavex.model.waitingList.WaitingListQueueType
import io.reactivex.functions.Function

internal object ToWaitingListQueueType : Function<Boolean, Optional<WaitingListQueueType>> {

    override fun apply(locked: Boolean): Optional<WaitingListQueueType> {
        // Locked maps to OBDAVEX_ACCOUNT; not locked yields an absent Optional with no queue type.
        return if (locked) {
            Optional.of<WaitingListQueueType>(WaitingListQueueType.OBDAVEX_ACCOUNT)
        } else {
            Optional.absent<WaitingListQueueType>()
        }

    }
}
