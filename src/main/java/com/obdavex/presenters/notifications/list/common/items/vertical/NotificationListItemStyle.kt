/*
 * Chooses one of four visual styles for a notification row from its status and a positive flag.
 */
package com.obdavex.presenters.notifications.list.common.items.vertical

import com.obdavex.presenters.merchant.category.NotificationStatus

enum class NotificationListItemStyle {
    DEFAULT, POSITIVE, PENDING, DECLINED;

    companion object {
        /**
         * DECLINED and PENDING statuses override the flag. Any other status gives POSITIVE only if
         * the flag is true, so COMPLETED with false gives DEFAULT.
         */
        fun styleFor(status: NotificationStatus, shouldShowAsPositive: Boolean) =
                when (status) {
                    NotificationStatus.DECLINED -> DECLINED
                    NotificationStatus.PENDING -> PENDING
                    else -> if (shouldShowAsPositive) {
                        POSITIVE
                    } else {
                        DEFAULT
                    }
                }
    }
}
