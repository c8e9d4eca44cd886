/*
 * Maps each poll tick to a fresh position request for one queue; the tick value is ignored, so
 * every trigger fetches the same queue again.
 */
package com.obdavex.di.factories

import com.obdavex.model.waitingList.WaitingListPosition
import com.obdavex.model.waitingList.WaitingListQueueType
import io.reactivex.Observable
import io.reactivex.functions.Function

internal class QueuePositionFetcher(private val manager: WaitingListManager,
                                    private val queueType: WaitingListQueueType) : Function<Long, Observable<WaitingListPosition>> {
    override fun apply(it: Long) =
            manager.waitingListService
                    .getPosition(queueType)
                    .toObservable()
}
