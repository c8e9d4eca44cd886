/*
 * Declares waiting-list operations for a queue type: joining a queue completes without a value,
 * and a position can be read.
 */
package com.obdavex.waitinglist.data

import com.obdavex.model.waitingList.WaitingListPosition
import com.obdavex.model.waitingList.WaitingListQueueType
import io.reactivex.Completable
import io.reactivex.Single

interface WaitingListDataSource {

	fun joinList(queueType: WaitingListQueueType): Completable

	fun getPosition(queueType: WaitingListQueueType): Single<WaitingListPosition>
}
