/*
 * Lists the visual styles a notification card can take and maps a notification status onto one of
 * them.
 */
package com.obdavex.presenters.notifications.list.common.items.horizontal

import com.obdavex.presenters.merchant.category.NotificationStatus

enum class NotificationCardItemStyle {
    DEFAULT,
    POSITIVE,
    PENDING,
    DECLINED;

    companion object {
        /**
         * Declined and pending statuses map directly. Any other status gives POSITIVE only when
         * alternative is true, otherwise DEFAULT. For example, COMPLETED with alternative false
         * gives DEFAULT.
         */
        fun styleFor(status: NotificationStatus, alternative: Boolean) : NotificationCardItemStyle{
            return when(status) {
                NotificationStatus.DECLINED -> DECLINED
                NotificationStatus.PENDING -> PENDING
                else -> if (alternative) POSITIVE else DEFAULT
            }
        }


    }
}
