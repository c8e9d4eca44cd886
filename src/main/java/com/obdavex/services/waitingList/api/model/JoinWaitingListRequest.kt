package com.obdavex.services.waitingList.api.model

import c.g.a.a.w

/**
 * The joinList default argument relies on this VIRTUAL_CARD default.
 */
data class JoinWaitingListRequest(

        @field:w("queue_type")
        val queueType: WaitingListQueueTypeApiModel = WaitingListQueueTypeApiModel.VIRTUAL_CARD
)
