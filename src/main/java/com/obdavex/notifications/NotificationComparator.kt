package com.obdavex.notifications

import com.obdavex.model.notifications.Notification

// Newest first; ties are ordered by description in reverse.
internal object NotificationComparator : Comparator<Notification> {

    override fun compare(a: Notification, b: Notification): Int {
        // The arguments are swapped so later created values sort first.
        return when (val comparison = b.created.compareTo(a.created)) {
            0 -> b.description.compareTo(a.description)
            else -> comparison
        }
    }
}
