/*
 * MapStruct interface, generated at build time. It turns the queue-position response into the
 * domain model, and a domain queue type into its API enum.
 */
package com.obdavex.services.waitingList.api.model

import com.obdavex.model.waitingList.WaitingListPosition
import com.obdavex.model.waitingList.WaitingListQueueType

import org.mapstruct.Mapper

@Mapper
interface WaitingListMapper {
    fun toWaitingListPosition(model: WaitingListPositionApiModel): WaitingListPosition

    fun toWaitingListQueueTypeApiModel(queueType: WaitingListQueueType): WaitingListQueueTypeApiModel
}
