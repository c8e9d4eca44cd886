package com.obdavex.notifications

import com.obdavex.model.notifications.Notification

// Newest first; ties are ordered by details in reverse.
internal object NotificationComparator : Comparator<Notification> {

    override fun compare(a: Notification, b: Notification): Int {
        // The arguments are swapped so later created values sort first.
        return when (val comparison = b.created.compareTo(a.created)) {
            0 -> compareValues(b.details, a.details)
            else -> comparison
        }
    }
}
