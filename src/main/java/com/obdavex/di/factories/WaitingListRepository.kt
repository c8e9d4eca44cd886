/*
 * Contract for joining a queue and observing the position in it; WaitingListManager implements it
 * over the waiting-list service.
 */
package com.obdavex.di.factories

import com.obdavex.model.waitingList.WaitingListPosition
import com.obdavex.model.waitingList.WaitingListQueueType
import io.reactivex.Completable
import io.reactivex.Observable

interface WaitingListRepository {

    fun joinQueue(queueType: WaitingListQueueType): Completable

    fun observePosition(queueType: WaitingListQueueType): Observable<WaitingListPosition>

}
