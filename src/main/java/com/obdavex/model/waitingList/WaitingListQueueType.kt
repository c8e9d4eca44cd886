/*
 * Names the waiting-list queue kinds, including a separate UNKNOWN value.
 */
package com.obdavex.model.waitingList

enum class WaitingListQueueType {
    VIRTUAL_CARD, PLASTIC_CARD, OBDAVEX_ACCOUNT, UNKNOWN
}
