/*
 * Converts one model queue type into the presentation WaitingListType through
 * WaitingListType.fromQueueType; OptionalQueueTypeMapper applies it inside an Optional.
 */
package com.obdavex.presenters.regionBlocked.presenter

import com.obdavex.model.waitingList.WaitingListQueueType
import com.obdavex.presenters.waitingList.presenter.WaitingListType

internal object QueueTypeMapper : (WaitingListQueueType) -> WaitingListType {
    override fun invoke(t: WaitingListQueueType) = WaitingListType.fromQueueType(t)
}
