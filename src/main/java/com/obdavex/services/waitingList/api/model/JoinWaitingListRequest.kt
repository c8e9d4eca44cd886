/*
 * Body for joining a queue. queue_type is written as the enum's serverName, which defaults to
 * VirtualCard.
 */
package com.obdavex.services.waitingList.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class JoinWaitingListRequest(

        @field:JsonProperty("queue_type")
        val queueType: WaitingListQueueTypeApiModel = WaitingListQueueTypeApiModel.VIRTUAL_CARD
)
