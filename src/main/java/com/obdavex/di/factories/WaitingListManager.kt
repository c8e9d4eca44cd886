/*
 * Joins waiting-list queues and streams queue positions; a per-queue subject carries join
 * refreshes into the position stream, and switchMap drops a still-running fetch once the next tick
 * arrives.
 */
package com.obdavex.di.factories

import com.obdavex.waitinglist.data.WaitingListService
import com.obdavex.model.waitingList.WaitingListPosition
import com.obdavex.model.waitingList.WaitingListQueueType
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class WaitingListManager(internal val waitingListService: WaitingListService
) : WaitingListRepository {

    /**
     * One subject per queue type, so a lookup finds one for every enum value; ticks reach only
     * streams subscribed at that moment.
     */
    internal val subjects = WaitingListQueueType.values().associate { it to PublishSubject.create<Long>() }

    /**
     * The refresh runs only when joining completes, not on error.
     */
    override fun joinQueue(queueType: WaitingListQueueType) =
            waitingListService
                    .joinList(queueType)
                    .doOnComplete(QueuePositionRefresh(this, queueType))

    // Polls every 20 seconds and refreshes at once after joining the queue
    override fun observePosition(queueType: WaitingListQueueType): Observable<WaitingListPosition> =
            Observable.interval(20, TimeUnit.SECONDS)
                    .mergeWith(subjects[queueType])
                    .startWith(0L)
                    .switchMap(QueuePositionFetcher(this, queueType))

}
