/*
 * An Rx mapping function that turns a possibly empty queue type into a waiting-list type, leaving
 * an empty Optional empty.
 */
package com.obdavex.presenters.regionBlocked.presenter

import app.common.util.optional.map
import app.common.util.optional.Optional
import com.obdavex.model.waitingList.WaitingListQueueType
import com.obdavex.presenters.waitingList.presenter.WaitingListType
import io.reactivex.functions.Function

internal object OptionalQueueTypeMapper : Function<Optional<WaitingListQueueType>, Optional<WaitingListType>> {
    override fun apply(it: Optional<WaitingListQueueType>) = it.map(QueueTypeMapper)
}
