package com.obdavex.notifications

import com.obdavex.model.notifications.Notification

// Newest first; ties are ordered by id in reverse, as the notifications DAO pages them.
internal object NotificationComparator : Comparator<Notification> {

    override fun compare(a: Notification, b: Notification): Int {
        // The arguments are swapped so later created values sort first.
        return when (val comparison = b.created.compareTo(a.created)) {
            0 -> compareValues(b.id, a.id)
            else -> comparison
        }
    }
}
