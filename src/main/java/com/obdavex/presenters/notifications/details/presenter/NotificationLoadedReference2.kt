/*
 * Turns a presenter into a (Notification) -> Unit callback that passes each received notification,
 * with the presenter, to NotificationDetailsHelperPresenter.notificationChanged.
 */
package com.obdavex.presenters.notifications.details.presenter

import com.obdavex.model.notifications.Notification

internal class NotificationLoadedReference2(private val presenter: NotificationDetailsHelperPresenter) : (Notification) -> Unit {
    override fun invoke(notification: Notification) {
        NotificationDetailsHelperPresenter.notificationChanged(presenter, notification)
    }

}
