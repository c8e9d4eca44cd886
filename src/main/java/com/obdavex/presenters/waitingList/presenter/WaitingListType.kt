/*
 * Maps each screen variant to its queue type, share-message string resource and analytics
 * position. Both variants use the same message resource, and the account variant reports the
 * COUNTRY position.
 */
package com.obdavex.presenters.waitingList.presenter

import com.obdavex.R
import com.obdavex.analytics.tracking.WaitlistTracker
import com.obdavex.model.waitingList.WaitingListQueueType

enum class WaitingListType(
    val queueType: WaitingListQueueType,
    val textAffiliateRes: Int,
    val analyticsContext: WaitlistTracker.WaitlistPosition
) {
    PLASTIC_CARD(
        WaitingListQueueType.PLASTIC_CARD,
        R.string.share_referral_link_message,
        WaitlistTracker.WaitlistPosition.PLASTIC_CARD
    ),
    OBDAVEX_ACCOUNT(
        WaitingListQueueType.OBDAVEX_ACCOUNT,
        R.string.share_referral_link_message,
        WaitlistTracker.WaitlistPosition.COUNTRY
    );

    companion object {
        /**
         * first throws NoSuchElementException if no constant has the given queue type.
         */
        fun fromQueueType(queueType: WaitingListQueueType) = values().first { it.queueType == queueType }
    }
}
