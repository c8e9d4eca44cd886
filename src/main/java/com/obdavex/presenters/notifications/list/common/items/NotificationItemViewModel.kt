package com.obdavex.presenters.notifications.list.common.items

import com.obdavex.model.notifications.Notification

// Notification list item with an optional action invoked for its notification
interface NotificationItemViewModel {
    val notification: Notification

    val action: ((Notification) -> Unit)?

    fun hasAction() = action != null

    /**
     * Returns null without calling anything when no action is set.
     */
    fun doAction(): Unit? = action?.invoke(notification)
}
