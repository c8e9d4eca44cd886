/*
 * Pushes a tick into the manager's subject for one queue, so open position streams fetch at once
 * after a join.
 */
package com.obdavex.di.factories

import com.obdavex.model.waitingList.WaitingListQueueType
import io.reactivex.functions.Action

internal class QueuePositionRefresh(private val manager: WaitingListManager,
                                    private val queueType: WaitingListQueueType) : Action {
    override fun run() {
        manager.subjects[queueType]?.onNext(0)
    }
}
