/*
 * Reads a notification's creation time in milliseconds for the createdAt sort field.
 */
package com.obdavex.storage.notifications

import com.obdavex.model.notifications.Notification

/**
 * @hidden
 */
internal object CreatedAtSelector : Function1<Notification, Long> {

    override fun invoke(notification: Notification): Long {
        return notification.created.millis
    }

}
