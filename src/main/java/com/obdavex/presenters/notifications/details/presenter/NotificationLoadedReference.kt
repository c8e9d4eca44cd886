package com.obdavex.presenters.notifications.details.presenter

import com.obdavex.model.notifications.Notification

/**
 * Bound reference to the init presenter's notification update. It takes a non-null Notification and
 * returns nothing.
 */
internal class NotificationLoadedReference(private val presenter: NotificationDetailsInitPresenter) : (Notification) -> Unit {
    override fun invoke(p1: Notification) {
        NotificationDetailsInitPresenter.notificationChanged(presenter, p1)
    }
}
