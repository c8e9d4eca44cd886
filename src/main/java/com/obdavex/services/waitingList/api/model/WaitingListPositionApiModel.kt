/*
 * Queue-position response. Absent fields leave position at -1, isTop false and the queue type
 * VIRTUAL_CARD.
 */
package com.obdavex.services.waitingList.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class WaitingListPositionApiModel(

        @field:JsonProperty("counter")
        val position: Int = -1,

        @field:JsonProperty("is_on_top")
        val isTop: Boolean = false,

        @field:JsonProperty("queue_type")
        val queueTypeApiModel: WaitingListQueueTypeApiModel = WaitingListQueueTypeApiModel.VIRTUAL_CARD
)
