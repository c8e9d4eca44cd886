/*
 * Unwraps the notification from details data. It throws NullPointerException when that field is
 * null, so inputs must be filtered first.
 */
package com.obdavex.presenters.notifications.details.presenter

import com.obdavex.model.notifications.Notification
import com.obdavex.presenters.notifications.details.NotificationDetailsData
import io.reactivex.functions.Function

internal object NotificationExtractor : Function<NotificationDetailsData, Notification> {
    override fun apply(it: NotificationDetailsData): Notification = it.notification!!
}
