/*
 * Sends waiting-list requests through the API, maps queue types to API models, and maps position
 * responses back to domain objects. Both calls subscribe on the network scheduler.
 */
package com.obdavex.waitinglist.data

import com.obdavex.model.waitingList.WaitingListPosition
import com.obdavex.model.waitingList.WaitingListQueueType
import com.obdavex.services.waitingList.api.WaitingListApi
import com.obdavex.services.waitingList.api.model.JoinWaitingListRequest
import com.obdavex.services.waitingList.api.model.WaitingListMapper
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single

class WaitingListRepository(
		private val api: WaitingListApi,
		private val mapper: WaitingListMapper,
		private val io: Scheduler,
		private val network: Scheduler
): WaitingListDataSource, WaitingListService {

	override fun joinList(queueType: WaitingListQueueType): Completable {
		// The queue type is mapped and wrapped in a request body when joinList is called; the
		// request runs only on subscription.
		return api.joinList(JoinWaitingListRequest(mapper.toWaitingListQueueTypeApiModel(queueType)))
				.subscribeOn(network)
	}

	override fun getPosition(queueType: WaitingListQueueType): Single<WaitingListPosition> {
		// The queue type is sent as its API model, and the response becomes a domain position
		// before it reaches the caller.
		return api.getPosition(mapper.toWaitingListQueueTypeApiModel(queueType)).map(mapper::toWaitingListPosition)
				.subscribeOn(network)
	}
}
