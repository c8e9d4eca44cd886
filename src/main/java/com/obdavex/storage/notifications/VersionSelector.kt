/*
 * Reads a notification's version number for the version sort field and min/max lookups.
 */
package com.obdavex.storage.notifications

import com.obdavex.model.notifications.Notification

/**
 * @hidden
 */
internal object VersionSelector : Function1<Notification, Long> {

    override fun invoke(notification: Notification): Long {
        return notification.version
    }

}
