package com.obdavex.storage.notifications

import com.obdavex.model.notifications.Notification

/**
 * @hidden
 */
internal object IdSelector : Function1<Notification, String> {

    /**
     * The "id" sort field reads the id, as does page matching.
     */
    override fun invoke(notification: Notification): String {
        return notification.id
    }
}
