package com.obdavex.services.waitingList.api.model

import c.g.a.a.w

/**
 * A missing counter yields -1, and a missing queue_type yields VIRTUAL_CARD.
 */
data class WaitingListPositionApiModel(

        @field:w("counter")
        val position: Int = -1,

        @field:w("is_on_top")
        val isTop: Boolean = false,

        @field:w("queue_type")
        val queueTypeApiModel: WaitingListQueueTypeApiModel = WaitingListQueueTypeApiModel.VIRTUAL_CARD
)
