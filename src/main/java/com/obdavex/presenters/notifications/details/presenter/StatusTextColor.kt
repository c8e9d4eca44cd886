/*
 * Maps a notification status and an optional amount to one of four text color factories.
 */
package com.obdavex.presenters.notifications.details.presenter

import android.content.Context
import android.content.res.ColorStateList
import com.obdavex.model.currency.Money
import com.obdavex.presenters.merchant.category.NotificationStatus

enum class StatusTextColor(val textColor: (Context) -> ColorStateList) {
    DEFAULT(DefaultTextColor),
    POSITIVE(PositiveTextColor),
    NEGATIVE(NegativeTextColor),
    PENDING(PendingTextColor);

    companion object {
        fun colorFor(status: NotificationStatus, money: Money?) = when (status) {
            NotificationStatus.DECLINED -> NEGATIVE
            NotificationStatus.PENDING -> PENDING
            else -> if (money?.amount?.signum() ?: -1 > 0) POSITIVE else DEFAULT
        }
    }
}
