package com.obdavex.onboarding

import app.common.util.optional.b_2
import com.obdavex.model.waitingList.WaitingListQueueType
import io.reactivex.functions.Function

internal object ToWaitingListQueueType : Function<Boolean, b_2<WaitingListQueueType>> {

    override fun apply(locked: Boolean): b_2<WaitingListQueueType> {
        // Locked maps to OBDAVEX_ACCOUNT; not locked yields b_2.a() with no queue type.
        return if (locked) {
            b_2.b<WaitingListQueueType>(WaitingListQueueType.OBDAVEX_ACCOUNT)
        } else {
            b_2.a<WaitingListQueueType>();
        }

    }
}
