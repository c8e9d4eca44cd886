package com.obdavex.presenters.notifications.list.common.items.horizontal

import com.obdavex.presenters.notifications.common.TransactionStatusViewModel

enum class NotificationCardItemStyle {
    DEFAULT,
    POSITIVE,
    PENDING,
    DECLINED;

    companion object {
        /**
         * Declined and pending statuses keep their own styles whatever the alternative flag. Any
         * other status gets POSITIVE only when alternative is true, and DEFAULT otherwise.
         */
        fun styleFor(status: TransactionStatusViewModel, alternative: Boolean) : NotificationCardItemStyle{
            return when(status) {
                TransactionStatusViewModel.DECLINED -> DECLINED
                TransactionStatusViewModel.PENDING -> PENDING
                else -> if (alternative) POSITIVE else DEFAULT
            }
        }


    }
}
